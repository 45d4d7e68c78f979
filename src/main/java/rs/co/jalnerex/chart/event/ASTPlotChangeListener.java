/*
 * Single callback interface receiving ASTPlotChangeEvent notifications.
 */
package rs.co.jalnerex.chart.event;

import java.util.EventListener;

public interface ASTPlotChangeListener extends EventListener {

    public void plotChanged(ASTPlotChangeEvent e);

}
