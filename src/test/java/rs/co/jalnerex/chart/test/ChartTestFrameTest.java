/*
 * Builds a ChartTestFrame on the Swing event thread and finds its chart panel and Update button by
 * searching the component tree. It checks that one click moves the plot from two series to three.
 */
package rs.co.jalnerex.chart.test;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.XYPlot;
import org.junit.Test;

public class ChartTestFrameTest {

	/**
	 * Depth-first search that returns the first component of the given type in child order, or
	 * null when none is found.
	 */
	private static <T> T find(Container container, Class<T> type) {
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	@Test
	public void updateButtonShowsThreeSeriesInPlaceOfTwo() throws Exception {
		// invokeAndWait runs the checks on the event thread and rethrows a failed assertion
		// wrapped in an InvocationTargetException, which the throws clause passes on.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				ChartTestFrame frame = new ChartTestFrame();
				XYPlot plot = find(frame.getContentPane(), ChartPanel.class).getChart().getXYPlot();
				assertEquals(2, plot.getDataset().getSeriesCount());

				JButton update = find(frame.getContentPane(), JButton.class);
				assertEquals("Update", update.getText());
				update.doClick();
				assertEquals(3, plot.getDataset().getSeriesCount());
				frame.dispose();
			}
		});
	}
}
