/*
 * Builds a stacked bar chart over time from a TimeTableXYDataset. The constructor wires a
 * StackedXYBarRenderer, a date axis and a value axis that includes zero into an XYPlot. It wraps
 * that plot in a themed JFreeChart with a legend and a ChartPanel, and registers the inherited
 * listener hooks on both. updateChart later copies fresh values into the same dataset object the
 * plot already shows and reassigns series colours, so the plot, axes and listeners stay in place
 * between updates.
 */
package rs.co.jalnerex.chart;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.StackedXYBarRenderer;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.data.time.TimePeriod;
import org.jfree.data.time.TimeTableXYDataset;

public class ByPriorityChart extends ASTChart {
	private TimeTableXYDataset timeTableDataset;
	private StackedXYBarRenderer barRenderer;
	
	public ByPriorityChart(TimeTableXYDataset dataset) {
		/*************************************************************** CREATE TIME SERIES DATA *******************************************************************/
		this.timeTableDataset = dataset;
		
		/***************************************************************** CREATE BAR RENDERER *********************************************************************/
		barRenderer = new StackedXYBarRenderer(0.0);
		// The renderer was built with a margin of 0.0, so each bar fills its whole period.
		// Automatic paints are switched off so only the palette colours set below are used.
		barRenderer.setAutoPopulateSeriesPaint(false);
		barRenderer.setBarPainter(new StandardXYBarPainter());
		barRenderer.setDrawBarOutline(true);
		barRenderer.setShadowVisible(false);
		barRenderer.setBaseToolTipGenerator(ByPriorityChartTooltipGenerator.getTimeSeriesInstance());
		
		// set colors for series
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			String seriesKey = (String) dataset.getSeriesKey(i);
			int colorIndex = i;
			String[] split = seriesKey.split(" ");
			if (split.length == 2) {
				// A key of exactly two space-separated words takes its colour from the number in
				// its second word, e.g. "A 3" gives index 2, COLORS[2]. Other keys use their
				// position i. A non-numeric second word throws NumberFormatException, and a number
				// outside 1 to 20 falls outside the palette.
				colorIndex = Integer.valueOf(split[1]) - 1;
			}
			barRenderer.setSeriesPaint(i, COLORS[colorIndex]);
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
		plot = new XYPlot(dataset, dateAxis, numberAxis, barRenderer);
		plot.addChangeListener(this);
		// getDomainAxis returns the dateAxis above, so these calls replace its 0.02 margins and
		// the bars reach the plot edges.
		plot.getDomainAxis().setLowerMargin(0.0f);
		plot.getDomainAxis().setUpperMargin(0.0f);
		
		/*************************************************************** CREATE CHART **************************************************************************/
		this.chart = new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, true);	
		StandardChartTheme theme = new StandardChartTheme("JFree");
		theme.apply(chart);
		this.chartPanel = new ChartPanel(chart);
	    this.chartPanel.addMouseListener(this);	    
	}

	public void updateChart(TimeTableXYDataset dataset) {
		/* reset axes to original state */
		this.chartPanel.restoreAutoBounds();

		/* get new data for time series dataset */
		timeTableDataset.clear();
		for (int s = 0; s < dataset.getSeriesCount(); s++) {
			Comparable seriesKey = dataset.getSeriesKey(s);
			for (int i = 0; i < dataset.getItemCount(s); i++) {
				// read y value and time period
				double val = dataset.getYValue(s, i);
				// TimeTableXYDataset shares one list of time periods across all series, so the
				// period is looked up by item index alone.
				TimePeriod timePeriod = dataset.getTimePeriod(i);
				
				// Passing true notifies listeners on each add. Every copied value therefore raises
				// a dataset change that the plot passes on, reaching plotChanged once per value.
				timeTableDataset.add(timePeriod, val, seriesKey, true);
			}
		}
		
		for (int i = 0; i < timeTableDataset.getSeriesCount(); i++) {
			String seriesKey = (String) dataset.getSeriesKey(i);
			int colorIndex = i;
			String[] split = seriesKey.split(" ");
			if (split.length == 2) {
				colorIndex = Integer.valueOf(split[1]) - 1;
			}
			barRenderer.setSeriesPaint(i, COLORS[colorIndex]);
		}
		
		/* update plot */
		this.chartPanel.repaint();
	}
}
