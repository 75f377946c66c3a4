package QuataNix;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * One Customer is kept across calls, so the ID stored by request 1 is the one request 2 submits.
 * Request 2 fails validation with an empty ID unless request 1 ran first.
 */
public class AddNewCustomer_Controller {
   Customer theCustomer = new Customer();

   // This method will process requests from the View to generate a
   // new customer ID and add a customer to the database. It returns
   // a String that indicates the success or failure of the operation.
   public String process( int requestType, final String[] stringArray ) {
      String theString = "";

      // Any requestType other than 1 or 2 returns an empty string and changes nothing.
      switch ( requestType ) {
         // Generates a new customer ID.
         case 1:
            theString = getNewCustomerID();
            theCustomer.setId( theString );
            break;

         // Creates the the Customer object, requests that the
         // Model add it to the database, and returns a message
         // from the Model that indicates the success or failure
         // of the operation.
         case 2:
            // stringArray needs at least 11 entries in this order: name, street, city, state, zip,
            // contact, phone, then shipping street, city, state, zip. A shorter array throws
            // ArrayIndexOutOfBoundsException, and a null entry passed to a String-copying setter
            // throws NullPointerException.
            theCustomer.setName( stringArray[0] );
            theCustomer.getAddress().setStreet( stringArray[1] );
            theCustomer.getAddress().setCity( stringArray[2] );
            theCustomer.getAddress().setState( stringArray[3] );
            theCustomer.getAddress().setZipCode( stringArray[4] );
            theCustomer.setContact( stringArray[5] );
            theCustomer.setPhone( stringArray[6] );
            theCustomer.getShippingAddress().setStreet( stringArray[7] );
            theCustomer.getShippingAddress().setCity( stringArray[8] );
            theCustomer.getShippingAddress().setState( stringArray[9] );
            theCustomer.getShippingAddress().setZipCode( stringArray[10] );

            if ( theCustomer.isValid() )
               theString = AddNewCustomer( theCustomer );
            else
               theString = "Customer not added. Make sure all fields are entered.";

            break;
      }

      return theString;
   }

   // This method takes the customer ID numbers currently in the
   // database and returns the next available customer ID number.
   public String getNewCustomerID() {
      // This stays 0 if the driver or query fails, so "0" is the failure signal the dialog checks
      // for.
      int theCurrentCustomerID = 0;
      int theNewCustomerID = 0;
      String theURL = "jdbc:odbc:QuataNixDatabase";

      try {
         // A missing driver is only logged. getConnection then throws an SQLException and the
         // method returns "0".
         Class.forName( "sun.jdbc.odbc.JdbcOdbcDriver" );
      } catch( ClassNotFoundException theException ) {
         System.err.print( "ClassNotFoundException: " );
         System.err.println( theException.getMessage() );
      }

      try {
         Connection theConnection =
            DriverManager.getConnection( theURL, "", "" );
         Statement theStatement = theConnection.createStatement();
         ResultSet theResultSet;
         theResultSet = theStatement.executeQuery( "SELECT CustomerId FROM Customers" );

         if ( theResultSet != null ) {
            while( theResultSet.next() ) {
               theCurrentCustomerID = theResultSet.getInt( "CustomerId" );
               // This keeps the largest ID seen, and the result is that ID plus one. For example,
               // IDs 3, 7 and 5 give "8", and an empty table gives "1". IDs of 0 or less never
               // raise the maximum.
               if ( theNewCustomerID < theCurrentCustomerID ) {
                  theNewCustomerID = theCurrentCustomerID;
               }
            }
            theNewCustomerID++;
         }

         theStatement.close();
         theConnection.close();
      } catch ( SQLException ex ) {
         System.err.println( "SQLException: " + ex.getMessage() );
      }

      return Integer.toString( theNewCustomerID );
   }

   // This method adds a customer to the database and returns a
   // message that indicates the success or failure of the operation.
   public String AddNewCustomer( Customer theCustomer ) {
      String theString;

      // This is checked again because the method is public and may be called without going through
      // process.
      if ( theCustomer.isValid() ) {
         String url = "jdbc:odbc:QuataNixDatabase";

         try {
            Class.forName( "sun.jdbc.odbc.JdbcOdbcDriver" );
         } catch( ClassNotFoundException theException ) {
            System.err.print( "ClassNotFoundException: " );
            System.err.println( theException.getMessage() );
         }

         try {
            Connection theConnection =
               DriverManager.getConnection( url, "", "" );
            // Values are bound by position, so they must match the column order of Customers. The
            // 13th column is always the literal 'New Customer'.
            PreparedStatement theStatement = theConnection.prepareStatement(
               "INSERT INTO Customers " +
               "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'New Customer')" );
            theStatement.setString( 1, theCustomer.getId() );
            theStatement.setString( 2, theCustomer.getName() );
            theStatement.setString( 3, theCustomer.getAddress().getStreet() );
            theStatement.setString( 4, theCustomer.getAddress().getCity() );
            theStatement.setString( 5, theCustomer.getAddress().getState() );
            theStatement.setString( 6, theCustomer.getAddress().getZipCode() );
            theStatement.setString( 7, theCustomer.getContact() );
            theStatement.setString( 8, theCustomer.getPhone() );
            theStatement.setString( 9, theCustomer.getShippingAddress().getStreet() );
            theStatement.setString( 10, theCustomer.getShippingAddress().getCity() );
            theStatement.setString( 11, theCustomer.getShippingAddress().getState() );
            theStatement.setString( 12, theCustomer.getShippingAddress().getZipCode() );

            theStatement.executeUpdate();
            theStatement.close();
            theConnection.close();
            theString = "Customer successfully added. Add another customer?";
         } catch ( SQLException theException ) {
            System.err.println( "SQLException: " + theException.getMessage() );
            theString = "Customer not added. There are errors.";
         }
      } // if ( theCustomer.isValid() )
      else {
         theString = "Customer not added. Make sure all fields are entered.";
      }

      return theString;
   }
}
