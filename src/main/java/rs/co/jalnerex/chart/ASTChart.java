/*
 * Abstract base for the charts. Subclass constructors build the plot, chart and panel into the
 * protected fields. They then register this object as the plot's change listener and the panel's
 * mouse listener. This class turns those raw callbacks into ASTPlotChangeEvent and ASTMouseEvent
 * objects and hands them to the listeners registered here. Both listener kinds share one
 * EventListenerList, keyed by listener class. Mouse events carry the current plot, so a subclass
 * must assign plot before the panel can deliver presses or releases.
 */
package rs.co.jalnerex.chart;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.event.EventListenerList;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.event.PlotChangeEvent;
import org.jfree.chart.event.PlotChangeListener;
import org.jfree.chart.plot.XYPlot;

import rs.co.jalnerex.chart.event.ASTMouseEvent;
import rs.co.jalnerex.chart.event.ASTMouseEvent.MouseEventType;
import rs.co.jalnerex.chart.event.ASTMouseListener;
import rs.co.jalnerex.chart.event.ASTPlotChangeEvent;
import rs.co.jalnerex.chart.event.ASTPlotChangeListener;

public abstract class ASTChart implements PlotChangeListener, MouseListener {
	/**
	 * Shared palette of twenty colours indexed from zero. Subclasses pick a series colour by its
	 * position or by the number in its key, so any index outside 0 to 19 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final Color[] COLORS = {new Color(65, 164, 133), new Color(80, 109, 175), new Color(252, 148, 29),
														new Color(225, 67, 5), new Color(247, 32, 8), new Color(56, 111, 101), new Color(43, 43, 85),
														new Color(252, 141, 98), new Color(250, 93, 30), new Color(212, 43, 147), new Color(132, 187, 42),
														new Color(255, 208, 0), new Color(205, 143, 50), new Color(255, 26, 102), new Color(230, 115, 0),
														new Color(255, 170, 1), new Color(0, 195, 0), new Color(26, 102, 255), new Color(153, 0, 0),new Color(0, 0, 79)};

	/**
	 * Filled by each subclass constructor. Here plot is read when mouse events are wrapped, and
	 * chartPanel is handed out by getChartPanel.
	 */
	protected JFreeChart chart;
	protected ChartPanel chartPanel;
	protected XYPlot plot;	
	
	/**
	 * Holds plot-change and mouse listeners together, each entry tagged with its listener class so
	 * each fire method picks out only its own kind.
	 */
	private EventListenerList listenerList;
	
	public ASTChart() {
		/* instantiate listener list */
		if (listenerList == null) listenerList = new EventListenerList();
	}
	
	public ChartPanel getChartPanel() {
		return chartPanel;
	}
	
	/**
	 * Clears both listener kinds but leaves this object registered on the plot and panel, so raw
	 * events still arrive and are delivered to nobody.
	 */
	public void removeAllListeners() {
		ASTPlotChangeListener[] plotListeners = listenerList.getListeners(ASTPlotChangeListener.class);
		for (ASTPlotChangeListener listener: plotListeners) {
			listenerList.remove(ASTPlotChangeListener.class, listener);
		}
		
		ASTMouseListener mouseListeners[] = listenerList.getListeners(ASTMouseListener.class);
		for (ASTMouseListener listener: mouseListeners) {
			listenerList.remove(ASTMouseListener.class, listener);
		}
	}
	
	public void addPlotChangeListener(ASTPlotChangeListener listener) {
		listenerList.add(ASTPlotChangeListener.class, listener);
	}

	private void firePlotChangeEvent(ASTPlotChangeEvent event) {
		Object[] listeners = listenerList.getListeners(ASTPlotChangeListener.class);
		// Walks the array from its end, so the most recently added listener is notified first.
		for (int i = listeners.length - 1; i >= 0; i--) {
			if (listeners[i] instanceof ASTPlotChangeListener) {
				((ASTPlotChangeListener) listeners[i]).plotChanged(event);
			}
		}
	}
	
	public void addChartPanelMouseListener(ASTMouseListener listener) {
		listenerList.add(ASTMouseListener.class, listener);
	}

	private void fireMousePressedEvent(ASTMouseEvent event) {
		Object[] listeners = listenerList.getListeners(ASTMouseListener.class);
		for (int i = listeners.length - 1; i >= 0; i--) {
			// The event type is tested for each listener, so an event not marked MOUSE_PRESSED
			// reaches no listener.
			if (listeners[i] instanceof ASTMouseListener && event.getMouseEventType() == MouseEventType.MOUSE_PRESSED) {
				((ASTMouseListener) listeners[i]).mousePressed(event);
			}
		}
	}
	
	private void fireMouseReleasedEvent(ASTMouseEvent event) {
		Object[] listeners = listenerList.getListeners(ASTMouseListener.class);
		for (int i = listeners.length - 1; i >= 0; i--) {
			if (listeners[i] instanceof ASTMouseListener && event.getMouseEventType() == MouseEventType.MOUSE_RELEASED) {
				((ASTMouseListener) listeners[i]).mouseReleased(event);
			}
		}
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		
	}

	@Override
	public void mousePressed(MouseEvent e) {
		fireMousePressedEvent(new ASTMouseEvent(e, plot, MouseEventType.MOUSE_PRESSED));
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		fireMouseReleasedEvent(new ASTMouseEvent(e, plot, MouseEventType.MOUSE_RELEASED));
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}
	
	@Override
	public void plotChanged(PlotChangeEvent event) {
		firePlotChangeEvent(new ASTPlotChangeEvent(event));
	}
}
