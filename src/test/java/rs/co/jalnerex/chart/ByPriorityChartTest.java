/*
 * Checks how ByPriorityChart colours its series, refills its dataset on update and words its
 * tooltips, using small datasets built by dataset().
 */
package rs.co.jalnerex.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.time.Minute;
import org.jfree.data.time.TimeTableXYDataset;
import org.junit.Test;

public class ByPriorityChartTest {

	/** One value per key, each at its own minute. */
	static TimeTableXYDataset dataset(String... keys) {
		TimeTableXYDataset dataset = new TimeTableXYDataset();
		// Key i gets value i + 4 at minute i, so the first key holds 4 and the second 5. Repeated
		// keys add items to one series.
		for (int i = 0; i < keys.length; i++) {
			dataset.add(new Minute(i, 12, 18, 12, 2026), i + 4, keys[i]);
		}
		return dataset;
	}

	@Test
	public void keyNumberPicksColourElsePosition() {
		ByPriorityChart chart = new ByPriorityChart(dataset("Priority 3", "Other"));
		XYItemRenderer renderer = chart.getChartPanel().getChart().getXYPlot().getRenderer();
		// "Priority 3" takes COLORS[2] from its number, while "Other" has no number and falls back
		// to its position, 1.
		assertEquals(ASTChart.COLORS[2], renderer.getSeriesPaint(0));
		assertEquals(ASTChart.COLORS[1], renderer.getSeriesPaint(1));
	}

	@Test
	public void updateRefillsTheConstructorsDataset() {
		TimeTableXYDataset held = dataset("Priority 3");
		ByPriorityChart chart = new ByPriorityChart(held);
		chart.updateChart(dataset("Priority 1", "Priority 2"));

		// The dataset given to the constructor now holds the update's two series, so the update
		// writes into that same object. "Priority 2" holds 5 at its own minute.
		assertEquals(2, held.getSeriesCount());
		assertEquals("Priority 2", held.getSeriesKey(1));
		assertEquals(5.0, held.getYValue(1, 1), 0.0);
		XYItemRenderer renderer = chart.getChartPanel().getChart().getXYPlot().getRenderer();
		assertEquals(ASTChart.COLORS[0], renderer.getSeriesPaint(0));
		assertEquals(ASTChart.COLORS[1], renderer.getSeriesPaint(1));
	}

	@Test
	public void tooltipNamesKeyAndValue() {
		TimeTableXYDataset data = dataset("Priority 3");
		ByPriorityChart chart = new ByPriorityChart(data);
		XYItemRenderer renderer = chart.getChartPanel().getChart().getXYPlot().getRenderer();
		String tooltip = renderer.getToolTipGenerator(0, 0).generateToolTip(data, 0, 0);
		assertTrue(tooltip, tooltip.startsWith("Priority 3: ("));
		// The first key's value is 4, hence the closing ", 4)".
		assertTrue(tooltip, tooltip.endsWith(", 4)"));
	}
}
