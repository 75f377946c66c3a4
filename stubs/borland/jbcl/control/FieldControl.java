// Stand-in for Borland JBCL's FieldControl, which no registry serves:
// a one-line editable text field.
package borland.jbcl.control;

import javax.swing.JTextField;

public class FieldControl extends JTextField {
   // Creates the field wide enough to type a zip code into when it is
   // given no width of its own.
   public FieldControl() {
      super( 10 );
   }
}
