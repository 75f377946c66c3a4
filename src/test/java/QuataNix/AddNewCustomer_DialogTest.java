package QuataNix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AddNewCustomer_DialogTest {
   // Opens the screen as the start does.
   private AddNewCustomer_Dialog openDialog() {
      AddNewCustomer_Dialog theDialog = new AddNewCustomer_Dialog();
      theDialog.init();
      return theDialog;
   }

   // Job 1: with no data source the screen opens on number 0.
   @Test
   public void testOpenWithoutDatabase() {
      AddNewCustomer_Dialog theDialog = openDialog();

      assertEquals( "  0", theDialog.textControl1.getText() );
      assertEquals( "Database not found.", theDialog.fieldControl13.getText() );
   }
}
