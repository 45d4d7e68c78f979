/*
 * Plot change event that records the XY plot's domain-axis bounds, truncated to longs, as start
 * and finish times; the copy constructor rebuilds it from an existing event's plot.
 */
package rs.co.jalnerex.chart.event;

import org.jfree.chart.event.PlotChangeEvent;
import org.jfree.chart.plot.Plot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;

public class ASTPlotChangeEvent extends PlotChangeEvent{

    private long startTime;
    private long finishTime;

    public ASTPlotChangeEvent(Plot plot) {
        super(plot);
        Range dataRange = ((XYPlot) plot).getDomainAxis().getRange();
        // longValue truncates toward zero, so 1500.9 becomes 1500; a plot that is not an XYPlot
        // fails the cast above.
        startTime = Double.valueOf(dataRange.getLowerBound()).longValue();
        finishTime = Double.valueOf(dataRange.getUpperBound()).longValue();
    }

    public ASTPlotChangeEvent(PlotChangeEvent event){
        this(event.getPlot());
    }

    public long getStartTime() {
        return startTime;
    }

    public long getFinishTime() {
        return finishTime;
    }
}
