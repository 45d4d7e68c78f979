/*
 * Checks that an OverviewChart turns domain-axis range changes into ASTPlotChangeEvents and panel
 * presses and releases into ASTMouseEvents, and that removeAllListeners stops both. Each test
 * registers recording listeners through listen(), then moves the axis or dispatches mouse events
 * to the panel, and asserts on what the two lists collected.
 */
package rs.co.jalnerex.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.axis.ValueAxis;
import org.junit.Test;

import rs.co.jalnerex.chart.event.ASTMouseEvent;
import rs.co.jalnerex.chart.event.ASTMouseEvent.MouseEventType;
import rs.co.jalnerex.chart.event.ASTMouseListener;
import rs.co.jalnerex.chart.event.ASTPlotChangeEvent;
import rs.co.jalnerex.chart.event.ASTPlotChangeListener;

public class ASTChartEventsTest {

	/**
	 * JUnit builds a new instance for each test, so these lists, the chart and its panel start
	 * fresh in every test.
	 */
	private final List<ASTPlotChangeEvent> plotEvents = new ArrayList<ASTPlotChangeEvent>();
	private final List<ASTMouseEvent> mouseEvents = new ArrayList<ASTMouseEvent>();

	private final OverviewChart chart = new OverviewChart(OverviewChartTest.series("A", 1));
	private final ChartPanel panel = chart.getChartPanel();
	private final ValueAxis domainAxis = panel.getChart().getXYPlot().getDomainAxis();

	private void listen() {
		chart.addPlotChangeListener(new ASTPlotChangeListener() {
			public void plotChanged(ASTPlotChangeEvent e) {
				plotEvents.add(e);
			}
		});
		chart.addChartPanelMouseListener(new ASTMouseListener() {
			public void mousePressed(ASTMouseEvent e) {
				mouseEvents.add(e);
			}

			public void mouseReleased(ASTMouseEvent e) {
				mouseEvents.add(e);
			}
		});
	}

	private void pressAndRelease() {
		// A left-button press at (5, 5) with one click and no modifiers goes straight to the
		// panel, so no window has to be shown. The release repeats it at the same point.
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void plotChangeCarriesDomainStartAndFinish() {
		listen();
		// The test expects a start of 1000 for 1000.9, so the event's time is cut to a whole
		// number. Only the last recorded event is read.
		domainAxis.setRange(1000.9, 5000.0);
		ASTPlotChangeEvent last = plotEvents.get(plotEvents.size() - 1);
		assertEquals(1000L, last.getStartTime());
		assertEquals(5000L, last.getFinishTime());
	}

	@Test
	public void pressAndReleaseCarryBoundsCoefficientAndType() {
		// The range is set before listen() so the lists hold only the click's events. For this
		// range the test expects a coefficient of 2.0 in the press event.
		domainAxis.setRange(0.0, 600000.0);
		listen();
		pressAndRelease();

		assertEquals(2, mouseEvents.size());
		assertEquals(MouseEventType.MOUSE_PRESSED, mouseEvents.get(0).getMouseEventType());
		assertEquals(MouseEventType.MOUSE_RELEASED, mouseEvents.get(1).getMouseEventType());
		ASTMouseEvent pressed = mouseEvents.get(0);
		assertEquals(0.0, pressed.getLowerBound(), 0.0);
		assertEquals(600000.0, pressed.getUpperBound(), 0.0);
		assertEquals(2.0, pressed.getCoefficient(), 0.0);
	}

	@Test
	public void removeAllListenersSilencesBoth() {
		listen();
		chart.removeAllListeners();
		domainAxis.setRange(0.0, 10.0);
		pressAndRelease();
		assertTrue(plotEvents.isEmpty());
		assertTrue(mouseEvents.isEmpty());
	}
}
