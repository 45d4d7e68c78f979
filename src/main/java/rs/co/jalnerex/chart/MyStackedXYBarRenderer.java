/*
 * Stacked XY bar renderer that recolours whole item columns. An item index in the selected set is
 * painted with palette colour 2 across every series, one in the failed set is painted gray, and
 * any other item keeps its normal series paint.
 */
package rs.co.jalnerex.chart;

import java.awt.Color;
import java.awt.Paint;
import java.util.HashSet;
import java.util.Set;

import org.jfree.chart.renderer.xy.StackedXYBarRenderer;

public class MyStackedXYBarRenderer extends StackedXYBarRenderer {
	private Set<Integer> selectedItems;
	private Set<Integer> failedItems;
	
	public MyStackedXYBarRenderer() {
		super();
		this.selectedItems = new HashSet<Integer>();
		this.failedItems = new HashSet<Integer>();
	}
	
	@Override
	public Paint getItemPaint(int row, int column) {		
		// Selection is checked first, so an item that is both selected and failed shows as
		// selected.
		if (selectedItems.contains(column)) {
			return ASTChart.COLORS[2];
		}
		
		if (failedItems.contains(column)) {
			return Color.GRAY;
		}
		
		return super.getItemPaint(row, column);
	}
	
	public void addSelectedItem(int item) {
		selectedItems.add(item);
	}
	
	public void resetSelectedItems() {
		selectedItems.clear();
	}
	
	public void addFailedItem(int item) {
		failedItems.add(item);
	}
	
	public void removeFailedItem(int item) {
		if (!failedItems.isEmpty()) {
			failedItems.remove(item);
		}
	}
}
