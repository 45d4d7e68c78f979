/*
 * Checks that OverviewChart paints its time series by position and that updateChart replaces them,
 * with the new count, keys, values and colours showing in the same plot.
 */
package rs.co.jalnerex.chart;

import static org.junit.Assert.assertEquals;

import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.time.Minute;
import org.jfree.data.time.TimeSeries;
import org.junit.Test;

public class OverviewChartTest {

	/**
	 * A series with one value at a fixed minute, also used by ASTChartEventsTest.
	 */
	static TimeSeries series(String name, double value) {
		TimeSeries ts = new TimeSeries(name);
		ts.add(new Minute(0, 12, 18, 12, 2026), value);
		return ts;
	}

	@Test
	public void seriesArePaintedByPositionBeforeAndAfterUpdate() {
		OverviewChart chart = new OverviewChart(series("A", 1), series("B", 2));
		XYPlot plot = chart.getChartPanel().getChart().getXYPlot();
		XYItemRenderer renderer = plot.getRenderer();
		assertEquals(ASTChart.COLORS[0], renderer.getSeriesPaint(0));
		assertEquals(ASTChart.COLORS[1], renderer.getSeriesPaint(1));

		// Three series replace two, so the new third position must also get its colour, COLORS[2].
		chart.updateChart(series("C", 3), series("D", 4), series("E", 5));
		assertEquals(3, plot.getDataset().getSeriesCount());
		assertEquals("C", plot.getDataset().getSeriesKey(0));
		assertEquals(5.0, plot.getDataset().getYValue(2, 0), 0.0);
		assertEquals(ASTChart.COLORS[2], renderer.getSeriesPaint(2));
	}
}
