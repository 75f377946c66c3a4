package QuataNix;

import javax.swing.JFrame;

public class AddNewCustomer_Main {
   // Does the applet viewer's part: shows the Add New Customer
   // screen in a window of its own.
   public static void main( String[] args ) {
      JFrame theFrame = new JFrame( "Add New Customer" );
      AddNewCustomer_Dialog theDialog = new AddNewCustomer_Dialog();

      theFrame.getContentPane().add( theDialog );
      theDialog.init();
      theDialog.start();
      // Packing comes after init and start, so the window takes the size of what is on the screen
      // by then.
      theFrame.pack();
      theFrame.setVisible( true );
   }
}
