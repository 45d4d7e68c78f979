package rs.co.jalnerex.chart;

import java.text.DateFormat;
import java.text.NumberFormat;

import org.jfree.chart.labels.StandardXYToolTipGenerator;

/**
 * Tooltip of each bar in the stacked bar charts: the series key, the time of the bar's period and
 * its value, e.g. "Priority 3: (date and time, 4)".
 */
public class ByPriorityChartTooltipGenerator extends StandardXYToolTipGenerator {
	
	private ByPriorityChartTooltipGenerator(DateFormat xFormat, NumberFormat yFormat) {
		super(DEFAULT_TOOL_TIP_FORMAT, xFormat, yFormat);
	}
	
	/**
	 * A date format for x and a number format for y, both in the default locale.
	 */
	public static ByPriorityChartTooltipGenerator getTimeSeriesInstance() {
		return new ByPriorityChartTooltipGenerator(DateFormat.getInstance(), NumberFormat.getInstance());
	}
}
