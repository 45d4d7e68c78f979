/*
 * Draws one or more TimeSeries as lines with point shapes on a date axis, without a legend. The
 * constructor collects the given series into a TimeSeriesCollection and colours them by position
 * from the shared palette. It then builds the XYPlot, the themed chart and the ChartPanel, and
 * hooks the inherited plot and mouse listeners. updateChart swaps the series inside the same
 * collection, so the plot keeps showing it.
 */
package rs.co.jalnerex.chart;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.StandardChartTheme;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

public class OverviewChart extends ASTChart {
	private TimeSeriesCollection dataset;
	private XYLineAndShapeRenderer renderer;
	
	public OverviewChart(TimeSeries... ts) {		
		/*************************************************************** CREATE TIME SERIES DATASET  ********************************************************/
		dataset = new TimeSeriesCollection();
		// With no arguments the collection stays empty and the chart draws no lines.
		for (TimeSeries s: ts) {
			dataset.addSeries(s);
		}
		
		/*************************************************************** CREATE AXES *****************************************************************************/
		// create domain axis (x)
		ValueAxis timeAxis = new DateAxis();
		timeAxis.setLowerMargin(0.02);
		timeAxis.setUpperMargin(0.02);
		
		// create range axis (y)
		NumberAxis valueAxis = new NumberAxis();
		valueAxis.setAutoRangeIncludesZero(true);	
		
		/*************************************************************** CREATE RENDERER ********************************************************************/
		renderer = new XYLineAndShapeRenderer(true, true);
		renderer.setAutoPopulateSeriesPaint(false);
		// Shapes still come from the plot's drawing supplier, so series differ by marker as well
		// as by colour.
		renderer.setAutoPopulateSeriesShape(true);
		
		// set colors for series
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			// Colour follows position only, so a twenty-first series would index past COLORS and
			// throw.
			renderer.setSeriesPaint(i, COLORS[i]);
		}
		
		/*************************************************************** CREATE PLOT *******************************************************************************/
		plot = new XYPlot(dataset, timeAxis, valueAxis, renderer);
		plot.addChangeListener(this);
		
		/*************************************************************** CREATE CHART **************************************************************************/
		this.chart = new JFreeChart(null, JFreeChart.DEFAULT_TITLE_FONT, plot, false);	
		StandardChartTheme theme = new StandardChartTheme("JFree");
		theme.apply(chart);
		
		/*************************************************************** CREATE CHART PANEL ********************************************************************/
		this.chartPanel = new ChartPanel(chart);
	    this.chartPanel.addMouseListener(this);	    
	}
	
	public void updateChart(TimeSeries... ts) {
		/* reset axes to original state */
		this.chartPanel.restoreAutoBounds();
		
		/* get new data for time series dataset */
		dataset.removeAllSeries();
		// The collection is emptied and refilled in place. Series colours were set by index, so
		// the loop below reapplies the same palette by position.
		for (TimeSeries t: ts) {
			dataset.addSeries(t);
		}
		
		for (int i = 0; i < dataset.getSeriesCount(); i++) {
			renderer.setSeriesPaint(i, COLORS[i]);
		}
		
		/* update plot */
		this.chartPanel.repaint();
	}
}
