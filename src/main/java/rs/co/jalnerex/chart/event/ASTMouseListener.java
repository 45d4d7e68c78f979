/*
 * Callback pair receiving ASTMouseEvent objects on press and release.
 */
package rs.co.jalnerex.chart.event;

import java.util.EventListener;

public interface ASTMouseListener extends EventListener {

    public void mousePressed(ASTMouseEvent e);

    public void mouseReleased(ASTMouseEvent e);

}
