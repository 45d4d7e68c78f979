/*
 * Wraps an AWT mouse event together with a snapshot of an XY plot's domain-axis range, taken when
 * the event object is built, plus a scale value derived from that range's width and a pressed or
 * released tag. The second constructor copies every field of an existing MouseEvent and delegates
 * to the first, which reads the plot.
 */
package rs.co.jalnerex.chart.event;

import java.awt.Component;
import java.awt.event.MouseEvent;

import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;

/**
 * Mouse event carrying the domain axis range of the plot at the time of the event.
 *
 */
public class ASTMouseEvent extends MouseEvent{

    /**
     * The lower bound of the axis range at the time of the generated <code>MouseEvent</code>
     */
    private double lowerBound;

    /**
     * The upper bound of the axis range at the time of the generated <code>MouseEvent</code>
     */
    private double upperBound;

    /**
     * Scaling factor derived from the width of the axis range
     */
    private double coefficient;

    /**
     * The type of MouseEvent
     */
    private MouseEventType mouseEventType;

    /**
     * Tag kept apart from the AWT event id and supplied by whoever creates the event.
     */
    public enum MouseEventType{
        MOUSE_PRESSED,
        MOUSE_RELEASED;
    }

    public ASTMouseEvent(Component source, int id, long when, int modifiers, int x, int y, int clickCount, boolean popupTrigger, int button, Plot plot, MouseEventType mouseEventType) {
        super(source, id, when, modifiers, x, y, clickCount, popupTrigger, button);
        // The plot must be an XYPlot or the cast throws ClassCastException; the bounds are stored
        // as primitives, so later axis changes don't alter this event.
        Range dataRange = ((XYPlot) plot).getDomainAxis().getRange();
        lowerBound = dataRange.getLowerBound();
        upperBound = dataRange.getUpperBound();
        // Example: a range from 0 to 600000 gives 600000 / 30000 / 10 = 2.0, and a zero-width
        // range gives 0.
        coefficient = (upperBound - lowerBound) / 30000.0 / 10.0;
        this.mouseEventType = mouseEventType;
    }

    public ASTMouseEvent(MouseEvent event, Plot plot, MouseEventType mouseEventType){
        // The source is cast to Component, so an event whose source is not a Component fails here.
        this((Component)event.getSource(), event.getID(), event.getWhen(), event.getModifiers(),
                event.getX(), event.getY(), event.getClickCount(), event.isPopupTrigger(), event.getButton(), plot, mouseEventType);
    }

    public double getLowerBound() {
        return lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public MouseEventType getMouseEventType() {
        return mouseEventType;
    }
}
