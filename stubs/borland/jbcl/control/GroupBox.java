// Stand-in for Borland JBCL's GroupBox, which no registry serves:
// a panel framed by a border that shows its label.
package borland.jbcl.control;

import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class GroupBox extends JPanel {
   // Shows the label in the frame around the children.
   public void setLabel( String label ) {
      setBorder( BorderFactory.createTitledBorder( label ) );
   }

   // Keeps a listener for the box's actions.
   public void addActionListener( ActionListener listener ) {
      listenerList.add( ActionListener.class, listener );
   }
}
