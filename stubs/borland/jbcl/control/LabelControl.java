// Stand-in for Borland JBCL's LabelControl, which no registry serves:
// a Swing label aligned with java.awt.Label's alignment numbers.
package borland.jbcl.control;

import java.awt.Font;
import java.awt.Label;

import javax.swing.JLabel;

public class LabelControl extends JLabel {
   // Uses a plain font, so that the labels fit the room the screen
   // gives them.
   public LabelControl() {
      setFont( getFont().deriveFont( Font.PLAIN ) );
   }

   // Aligns the text as java.awt.Label.LEFT, CENTER or RIGHT does.
   public void setAlignment( int alignment ) {
      if ( alignment == Label.RIGHT )
         setHorizontalAlignment( RIGHT );
      else if ( alignment == Label.CENTER )
         setHorizontalAlignment( CENTER );
      else
         setHorizontalAlignment( LEFT );
   }
}
