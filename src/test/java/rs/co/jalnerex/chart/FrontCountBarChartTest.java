/*
 * Checks how MyStackedXYBarRenderer paints columns that are selected, failed or neither, and that
 * clearing those marks returns them to the series colour.
 */
package rs.co.jalnerex.chart;

import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.junit.Test;

public class FrontCountBarChartTest {

	@Test
	public void selectedAndFailedColumnsOverrideSeriesPaint() {
		// Three equal keys give one "Priority 5" series with three columns at successive minutes.
		FrontCountBarChart chart = new FrontCountBarChart(ByPriorityChartTest.dataset("Priority 5", "Priority 5", "Priority 5"),
				new MyStackedXYBarRenderer());
		MyStackedXYBarRenderer renderer = chart.getMyBarRenderer();
		renderer.addSelectedItem(0);
		renderer.addFailedItem(0);
		renderer.addFailedItem(1);

		// Column 0 is both selected and failed and shows COLORS[2], so selection wins. Failed
		// column 1 is grey, and unmarked column 2 keeps the priority colour COLORS[4].
		assertEquals(ASTChart.COLORS[2], renderer.getItemPaint(0, 0));
		assertEquals(Color.GRAY, renderer.getItemPaint(0, 1));
		assertEquals(ASTChart.COLORS[4], renderer.getItemPaint(0, 2));

		renderer.resetSelectedItems();
		assertEquals(Color.GRAY, renderer.getItemPaint(0, 0));
		renderer.removeFailedItem(0);
		renderer.removeFailedItem(1);
		assertEquals(ASTChart.COLORS[4], renderer.getItemPaint(0, 0));
		assertEquals(ASTChart.COLORS[4], renderer.getItemPaint(0, 1));
	}
}
