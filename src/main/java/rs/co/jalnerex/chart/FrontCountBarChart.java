/*
 * Draws the same stacked bar chart over time as the priority chart, with one difference. Its
 * renderer is a MyStackedXYBarRenderer supplied by the caller and exposed through
 * getMyBarRenderer, so outside code can mark items as selected or failed and have them painted in
 * their own colours. The constructor configures that renderer, builds the date and value axes, the
 * XYPlot, a themed chart with a legend and its ChartPanel, and hooks the inherited listeners.
 * updateChart refills the same dataset in place and reapplies the series colours.
 */
package rs.co.jalnerex.chart;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.data.time.TimePeriod;
import org.jfree.data.time.TimeTableXYDataset;

public class FrontCountBarChart extends ASTChart {
	private TimeTableXYDataset timeTableDataset;
	private MyStackedXYBarRenderer myBarRenderer;

	public FrontCountBarChart(TimeTableXYDataset dataset, MyStackedXYBarRenderer myBarRenderer) {
		/*************************************************************** CREATE TIME SERIES
		 * DATA *******************************************************************/
		timeTableDataset = dataset;

		/***************************************************************** CREATE BAR RENDERER
		 * *********************************************************************/
		this.myBarRenderer = myBarRenderer;
		// The caller's renderer is changed in place. Turning off auto paint keeps the palette
		// colours set below, which the selected and failed paints override per item.
		this.myBarRenderer.setAutoPopulateSeriesPaint(false);
		this.myBarRenderer.setBarPainter(new StandardXYBarPainter());
		this.myBarRenderer.setDrawBarOutline(true);
		this.myBarRenderer.setShadowVisible(false);
		this.myBarRenderer.setBaseToolTipGenerator(ByPriorityChartTooltipGenerator.getTimeSeriesInstance());

		// set colors for series
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			String seriesKey = (String) dataset.getSeriesKey(i);
			int colorIndex = i;
			String[] split = seriesKey.split(" ");
			if (split.length == 2) {
				// Two-word keys such as "A 4" map to COLORS[3]. Other keys fall back to their
				// position, and numbers outside 1 to 20 overrun the palette.
				colorIndex = Integer.valueOf(split[1]) - 1;
			}
			this.myBarRenderer.setSeriesPaint(i, COLORS[colorIndex]);
		}

		/*************************************************************** CREATE AXES *****************************************************************************/
		// create domain axis (x)
		DateAxis dateAxis = new DateAxis();
		dateAxis.setLowerMargin(0.02);
		dateAxis.setUpperMargin(0.02);

		// create range axis (y)
		NumberAxis numberAxis = new NumberAxis();
		numberAxis.setAutoRangeIncludesZero(true);

		/*************************************************************** CREATE PLOT *******************************************************************************/
		plot = new XYPlot(dataset, dateAxis, numberAxis, this.myBarRenderer);
		plot.addChangeListener(this);
		// These zero margins replace the 0.02 set on the same date axis above.
		plot.getDomainAxis().setLowerMargin(0.0f);
		plot.getDomainAxis().setUpperMargin(0.0f);

		/*************************************************************** CREATE CHART **************************************************************************/
		chart = new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, true);
		StandardChartTheme theme = new StandardChartTheme("JFree");
		theme.apply(chart);
		chartPanel = new ChartPanel(chart);
		chartPanel.addMouseListener(this);
	}

	public void updateChart(TimeTableXYDataset dataset) {
		/* reset axes to original state */
		chartPanel.restoreAutoBounds();

		/* get new data for time series dataset */
		timeTableDataset.clear();

		// Values are copied into the dataset the plot already holds, so no new plot or renderer is
		// needed.
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			Comparable seriesKey = dataset.getSeriesKey(s);
			for (int i = 0; i < dataset.getItemCount(s); i++) {
				// read y value and time period
				double val = dataset.getYValue(s, i);
				TimePeriod timePeriod = dataset.getTimePeriod(i);

				timeTableDataset.add(timePeriod, val, seriesKey, true);
			}
		}

		for (int i = 0; i < timeTableDataset.getSeriesCount(); i++) {
			// Keys are read from the argument dataset, matched by index to the refilled series,
			// and mapped to colours as in the constructor.
			String seriesKey = (String) dataset.getSeriesKey(i);
			int colorIndex = i;
			String[] split = seriesKey.split(" ");
			if (split.length == 2) {
				colorIndex = Integer.valueOf(split[1]) - 1;
			}
			myBarRenderer.setSeriesPaint(i, COLORS[colorIndex]);
		}

		/* update plot */
		chartPanel.repaint();
	}

	/**
	 * The item marking methods on the returned renderer fire no change event, so a repaint of the
	 * chart panel is what makes new marks visible.
	 */
	public MyStackedXYBarRenderer getMyBarRenderer() {
		return myBarRenderer;
	}
}
