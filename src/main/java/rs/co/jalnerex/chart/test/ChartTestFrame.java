/*
 * Swing test window that builds an OverviewChart from two randomly generated per-minute time
 * series and registers listeners that print a line on plot changes and on mouse presses and
 * releases. It places the chart's panel in a wrapper above an Update button. Pressing Update
 * passes three freshly generated series to the chart's updateChart. initComponents must run first
 * in the constructor, since it creates the wrapper panel and button used afterwards.
 */
package rs.co.jalnerex.chart.test;

import java.awt.BorderLayout;
import java.util.Date;
import java.util.TimeZone;

import org.jfree.data.time.Minute;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimeSeries;

import rs.co.jalnerex.chart.OverviewChart;
import rs.co.jalnerex.chart.event.ASTMouseEvent;
import rs.co.jalnerex.chart.event.ASTMouseListener;
import rs.co.jalnerex.chart.event.ASTPlotChangeEvent;
import rs.co.jalnerex.chart.event.ASTPlotChangeListener;

public class ChartTestFrame extends javax.swing.JFrame {
    
    private OverviewChart chart;
    
    public ChartTestFrame() {
        initComponents();
        
        // The chart must exist before listeners are added to it and before its panel is requested
        // below.
        chart = new OverviewChart(generateTimeSeries("TS1"),generateTimeSeries("TS2"));
        
        // Both listeners only print to standard output, showing which callbacks fire.
        chart.addPlotChangeListener(new ASTPlotChangeListener() {
            public void plotChanged(ASTPlotChangeEvent e) {
                System.out.println("PlotChanged!");
            }
        });
        
        chart.addChartPanelMouseListener(new ASTMouseListener() {
            public void mousePressed(ASTMouseEvent e) {
                System.out.println("MousePressed!");
            }

            public void mouseReleased(ASTMouseEvent e) {
                System.out.println("MouseReleased!");
            }
        });
        
        // Replaces the GroupLayout that initComponents set on the wrapper, so the chart panel
        // added next fills the whole wrapper in BorderLayout's center.
        pChartWrapper.setLayout(new BorderLayout());
        pChartWrapper.add(chart.getChartPanel());
        
        // Packs again because the chart panel was added after the first pack in initComponents.
        pack();
    }
    
    @SuppressWarnings("unchecked")
    private void initComponents() {

        pChartWrapper = new javax.swing.JPanel();
        bUpdate = new javax.swing.JButton();

        // Closing the window ends the JVM.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        javax.swing.GroupLayout pChartWrapperLayout = new javax.swing.GroupLayout(pChartWrapper);
        pChartWrapper.setLayout(pChartWrapperLayout);
        // Until the constructor swaps in a BorderLayout, the empty wrapper prefers zero width and
        // 327 pixels of height, stretching without limit.
        pChartWrapperLayout.setHorizontalGroup(
            pChartWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        pChartWrapperLayout.setVerticalGroup(
            pChartWrapperLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 327, Short.MAX_VALUE)
        );

        bUpdate.setText("Update");
        bUpdate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                bUpdateActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The button sits at the left with a stretchable trailing gap of preferred width 632,
        // while the wrapper spans the full width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(bUpdate)
                .addContainerGap(632, Short.MAX_VALUE))
            .addComponent(pChartWrapper, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // Vertically the wrapper takes the space above the button, with a fixed 6-pixel gap under
        // the button.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(pChartWrapper, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(bUpdate)
                .addGap(6, 6, 6))
        );

        pack();
    }

    /**
     * Generates three new series, one more than the constructor passes, each with fresh random
     * values and times based on the current clock.
     */
    private void bUpdateActionPerformed(java.awt.event.ActionEvent evt) {
        chart.updateChart(generateTimeSeries("TS1"),generateTimeSeries("TS2"), generateTimeSeries("TS3"));
    }

    /**
     * Builds fifteen points one minute apart, starting about a second after now, each with a
     * random value in [0, 1).
     */
    private TimeSeries generateTimeSeries(String name){
        long now = System.currentTimeMillis();
        TimeSeries ts1 = new TimeSeries(name);
        // Each Date is mapped to the Minute containing it in the default time zone, and
        // addOrUpdate replaces the value when two dates land in the same minute. For example, if
        // now is 11:59:59.200, then now+1000 and now+60000 both fall in minute 12:00, leaving
        // fourteen items.
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+1000), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (2 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (3 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (4 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (5 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (6 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (7 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (8 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (9 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (10 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (11 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (12 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (13 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        ts1.addOrUpdate(RegularTimePeriod.createInstance(Minute.class, new Date(now+ (14 * 60 * 1000)), TimeZone.getDefault()),Math.random());
        return ts1;
    }
    
    /**
     * Sets the cross-platform look and feel before any component exists; a failure is only logged,
     * and the default look stays.
     */
    public static void main(String args[]) {
        try {
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getCrossPlatformLookAndFeelClassName());
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(ChartTestFrame.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        
        // Creates and shows the frame on the event dispatch thread, as Swing components require.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new ChartTestFrame().setVisible(true);
            }
        });
    }
    
    /**
     * Both are created in initComponents; bUpdate triggers bUpdateActionPerformed.
     */
    private javax.swing.JButton bUpdate;
    private javax.swing.JPanel pChartWrapper;
}
