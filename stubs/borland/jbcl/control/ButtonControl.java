// Stand-in for Borland JBCL's ButtonControl, which no registry serves:
// a Swing button, whose setLabel and addActionListener the screen uses.
package borland.jbcl.control;

import java.awt.Insets;

import javax.swing.JButton;

public class ButtonControl extends JButton {
   // Keeps the margins small, so that the label fits the width the
   // screen gives the button.
   public ButtonControl() {
      setMargin( new Insets( 2, 2, 2, 2 ) );
   }
}
