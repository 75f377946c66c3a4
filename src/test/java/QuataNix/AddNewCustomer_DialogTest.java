package QuataNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import borland.jbcl.control.FieldControl;

import java.security.Permission;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

public class AddNewCustomer_DialogTest {
   /**
    * Static so it keeps counting across test instances and each test gets a database of its own
    * name; a named in-memory database kept open by DB_CLOSE_DELAY=-1 would otherwise carry rows
    * into the next test.
    */
   private static int m_databaseCount = 0;
   private String m_url;

   // Each test starts with no data source.
   @After
   public void tearDown() {
      // A property left set would give the next test a database when it expects none.
      System.clearProperty( "odbc.QuataNixDatabase" );
   }

   // Points the data source at a new in-memory database with the
   // program's schema.
   private void newDatabase() {
      m_databaseCount++;
      // DB_CLOSE_DELAY=-1 keeps the database after the screen closes its connection, so the rows
      // it wrote are still there when the test connects.
      m_url = "jdbc:h2:mem:customers" + m_databaseCount + ";DB_CLOSE_DELAY=-1;"
            + "INIT=RUNSCRIPT FROM 'classpath:QuataNixDatabase.sql'";
      // The stub bridge reads a data source's JDBC URL from odbc.<name>, so this name must match
      // the data source the screen opens.
      System.setProperty( "odbc.QuataNixDatabase", m_url );
   }

   // Opens the screen as the start does.
   private AddNewCustomer_Dialog openDialog() {
      AddNewCustomer_Dialog theDialog = new AddNewCustomer_Dialog();
      theDialog.init();
      return theDialog;
   }

   // The 11 entry fields, in the order the controller takes them.
   private FieldControl[] getFields( AddNewCustomer_Dialog theDialog ) {
      // Not in field-number order: index i holds the field for column i in testSubmit, so 4 comes
      // before 3, 6 before 5 and 12 before 7.
      return new FieldControl[] {
         theDialog.fieldControl1, theDialog.fieldControl2, theDialog.fieldControl4,
         theDialog.fieldControl3, theDialog.fieldControl6, theDialog.fieldControl5,
         theDialog.fieldControl12, theDialog.fieldControl7, theDialog.fieldControl8,
         theDialog.fieldControl9, theDialog.fieldControl10 };
   }

   // Types a value into each field: the field's number and the word.
   private void typeCustomer( AddNewCustomer_Dialog theDialog, String theWord ) {
      FieldControl[] theFields = getFields( theDialog );
      for ( int i = 0; i < theFields.length; i++ )
         theFields[i].setText( i + theWord );
   }

   // Checks that every entry field is empty.
   private void assertFieldsEmpty( AddNewCustomer_Dialog theDialog ) {
      for ( FieldControl theField : getFields( theDialog ) )
         assertEquals( "", theField.getText() );
   }

   // Returns the number of customers in the database.
   private int countCustomers() throws Exception {
      try ( Connection theConnection = DriverManager.getConnection( m_url ) ) {
         ResultSet theResultSet = theConnection.createStatement().executeQuery(
            "SELECT COUNT(*) FROM Customers" );
         theResultSet.next();
         return theResultSet.getInt( 1 );
      }
   }

   // With no data source the screen opens on number 0.
   @Test
   public void testOpenWithoutDatabase() {
      AddNewCustomer_Dialog theDialog = openDialog();

      // The number is padded to three places, so 0 shows as "  0".
      assertEquals( "  0", theDialog.textControl1.getText() );
      assertEquals( "Database not found.", theDialog.fieldControl13.getText() );
   }

   // On an empty database the screen opens on number 1.
   @Test
   public void testOpenOnEmptyDatabase() {
      newDatabase();
      AddNewCustomer_Dialog theDialog = openDialog();

      assertEquals( "  1", theDialog.textControl1.getText() );
      assertEquals( "Enter the customer details.", theDialog.fieldControl13.getText() );
   }

   // Complete customers are added with the next numbers; one with a
   // field left empty is not, and its details stay on the screen.
   @Test
   public void testSubmit() throws Exception {
      newDatabase();
      AddNewCustomer_Dialog theDialog = openDialog();
      typeCustomer( theDialog, "first" );
      theDialog.buttonControl1.doClick();

      assertEquals( "Customer successfully added. Add another customer?",
                    theDialog.fieldControl13.getText() );
      // Customer 1 was added, so the screen moves on to number 2.
      assertEquals( "  2", theDialog.textControl1.getText() );
      assertFieldsEmpty( theDialog );

      try ( Connection theConnection = DriverManager.getConnection( m_url ) ) {
         ResultSet theResultSet = theConnection.createStatement().executeQuery(
            "SELECT * FROM Customers" );
         assertTrue( theResultSet.next() );
         assertEquals( 1, theResultSet.getInt( "CustomerId" ) );
         String[] theColumns = { "Name", "Street", "City", "State", "ZipCode", "Contact",
            "Phone", "ShippingStreet", "ShippingCity", "ShippingState", "ShippingZipCode" };
         for ( int i = 0; i < theColumns.length; i++ )
            assertEquals( i + "first", theResultSet.getString( theColumns[i] ) );
         assertEquals( "New Customer", theResultSet.getString( "Status" ) );
         assertFalse( theResultSet.next() );
      }

      typeCustomer( theDialog, "second" );
      theDialog.buttonControl1.doClick();
      assertEquals( "  3", theDialog.textControl1.getText() );

      typeCustomer( theDialog, "third" );
      // fieldControl8 is index 8, ShippingCity, so only one shipping field is left empty.
      theDialog.fieldControl8.setText( "" );
      theDialog.buttonControl1.doClick();
      assertEquals( "Customer not added. Make sure all fields are entered.",
                    theDialog.fieldControl13.getText() );
      assertEquals( "0third", theDialog.fieldControl1.getText() );
      assertEquals( "  3", theDialog.textControl1.getText() );
      // Only the first two customers were stored.
      assertEquals( 2, countCustomers() );
   }

   // With no data source a complete customer is not added, and its
   // details stay on the screen.
   @Test
   public void testSubmitWithoutDatabase() {
      AddNewCustomer_Dialog theDialog = openDialog();
      typeCustomer( theDialog, "first" );
      theDialog.buttonControl1.doClick();

      assertEquals( "Customer not added. There are errors.", theDialog.fieldControl13.getText() );
      assertEquals( "0first", theDialog.fieldControl1.getText() );
   }

   // Clear empties the fields and shows the number again.
   @Test
   public void testClear() {
      newDatabase();
      AddNewCustomer_Dialog theDialog = openDialog();
      typeCustomer( theDialog, "first" );
      theDialog.buttonControl2.doClick();

      assertFieldsEmpty( theDialog );
      assertEquals( "  1", theDialog.textControl1.getText() );
      assertEquals( "Enter the customer details.", theDialog.fieldControl13.getText() );
   }

   // Quit ends the program.
   @Test
   public void testQuit() {
      AddNewCustomer_Dialog theDialog = openDialog();
      // An array so the anonymous manager can write to it; -1 means exit was never asked for.
      final int[] theStatus = { -1 };
      // checkPermission allows everything else, and checkExit throws, so System.exit records its
      // status instead of ending the test run.
      System.setSecurityManager( new SecurityManager() {
         public void checkPermission( Permission thePermission ) {
         }

         public void checkExit( int status ) {
            theStatus[0] = status;
            throw new SecurityException();
         }
      } );

      try {
         // doClick runs the listener at once, so the exception checkExit throws comes back out of
         // this call.
         theDialog.buttonControl3.doClick();
      } catch ( SecurityException theException ) {
      } finally {
         // Removed in finally, so later tests run with no security manager even if the click
         // fails.
         System.setSecurityManager( null );
      }

      assertEquals( 1, theStatus[0] );
   }
}
