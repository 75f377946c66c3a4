/*
 * Presents an applet form for entering a new customer and drives the controller through its two
 * request types. At start-up jbInit lays out the labels, fields and buttons, then
 * initFieldControls empties the entries and asks the controller (request 1) for the next customer
 * ID, which the controller also stores on the Customer it keeps between calls. Submit copies the
 * eleven entry fields into m_stringArray in the order the controller reads them and sends request
 * 2. On success the form is reset with a fresh ID; otherwise the entries stay for correction, and
 * the bottom status line shows the latest message.
 */
package QuataNix;

import borland.jbcl.control.ButtonControl;
import borland.jbcl.control.FieldControl;
import borland.jbcl.control.GroupBox;
import borland.jbcl.control.LabelControl;
import borland.jbcl.control.TextControl;
import borland.jbcl.layout.XYConstraints;
import borland.jbcl.layout.XYLayout;

import javax.swing.JApplet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Label;
import java.awt.event.ActionEvent;

public class AddNewCustomer_Dialog extends JApplet {
   /**
    * One controller serves the applet's whole life, so the ID stored by request 1 stays on its
    * Customer until the next reset, and a failed submit is retried under the same ID.
    */
   private AddNewCustomer_Controller m_Controller = new AddNewCustomer_Controller();
   /**
    * Eleven slots, one for each value the controller's request 2 reads (indices 0 to 10); request
    * 1 ignores the array, so its initial null entries are not read there.
    */
   private String[] m_stringArray = new String[11];
   GroupBox groupBox1 = new GroupBox();
   XYLayout xYLayout1 = new XYLayout();
   /**
    * Displays the ID from request 1; its text is never read back, so the ID that gets inserted is
    * the one the controller stored, not what this control shows.
    */
   TextControl textControl1 = new TextControl();
   LabelControl labelControl1 = new LabelControl();
   FieldControl fieldControl1 = new FieldControl();
   LabelControl labelControl2 = new LabelControl();
   FieldControl fieldControl2 = new FieldControl();
   LabelControl labelControl3 = new LabelControl();
   FieldControl fieldControl3 = new FieldControl();
   LabelControl labelControl4 = new LabelControl();
   FieldControl fieldControl4 = new FieldControl();
   LabelControl labelControl5 = new LabelControl();
   FieldControl fieldControl5 = new FieldControl();
   LabelControl labelControl6 = new LabelControl();
   FieldControl fieldControl6 = new FieldControl();
   LabelControl labelControl7 = new LabelControl();
   FieldControl fieldControl7 = new FieldControl();
   LabelControl labelControl8 = new LabelControl();
   FieldControl fieldControl8 = new FieldControl();
   LabelControl labelControl9 = new LabelControl();
   FieldControl fieldControl9 = new FieldControl();
   LabelControl labelControl10 = new LabelControl();
   FieldControl fieldControl10 = new FieldControl();
   LabelControl labelControl11 = new LabelControl();
   LabelControl labelControl12 = new LabelControl();
   FieldControl fieldControl12 = new FieldControl();
   /**
    * Status line, written by initFieldControls and by Submit and never read.
    */
   FieldControl fieldControl13 = new FieldControl();
   ButtonControl buttonControl1 = new ButtonControl();
   ButtonControl buttonControl2 = new ButtonControl();
   ButtonControl buttonControl3 = new ButtonControl();

   /**
    * Called from jbInit, after a successful submit and from Clear, so every reset also makes the
    * controller compute and store a new ID.
    */
   private void initFieldControls() {
      String theString = "";
      textControl1.setText( "" );
      fieldControl1.setText( "" );
      fieldControl2.setText( "" );
      fieldControl3.setText( "" );
      fieldControl4.setText( "" );
      fieldControl5.setText( "" );
      fieldControl6.setText( "" );
      fieldControl7.setText( "" );
      fieldControl8.setText( "" );
      fieldControl9.setText( "" );
      fieldControl10.setText( "" );
      fieldControl12.setText( "" );

      try {
        // Request 1 returns one more than the largest CustomerId in the table, e.g. IDs 3, 7 and
        // 42 give "43", and an empty table gives "1".
        theString = m_Controller.process( 1, m_stringArray );
      } catch ( Exception e ) {
        // If the call throws, theString stays empty, the ID display shows just two spaces, and the
        // status takes the second branch below.
        System.out.println( "Exception from AddNewCustomerRMI: " + e );
      }

      textControl1.setText( "  " + theString );

      // The controller returns "0" only when its query failed before the increment, since any
      // completed query yields at least 1, so "0" is reported as a missing database.
      if ( "0".equals( theString ) )
         fieldControl13.setText( "Database not found." );
      else
         fieldControl13.setText( "Enter the customer details." );
   }

   /**
    * Applet entry point; an exception from jbInit is printed and the applet carries on with
    * whatever components were already added.
    */
   public void init() {
      try{
         jbInit();
      } catch ( Exception e ) {
         e.printStackTrace();
      }    
   } 

   // Create components and add them to the viewable component
   // tree.
   private void jbInit() throws Exception
   {
      groupBox1.setLayout( xYLayout1 );
      groupBox1.setLabel( "Add New Customer" );
      groupBox1.addActionListener( new AddNewCustomer_Dialog_groupBox1_actionAdapter( this ) );
      labelControl1.setAlignment( Label.RIGHT );
      labelControl1.setText( "Business Name:" );
      labelControl2.setAlignment( Label.RIGHT );
      labelControl2.setText( "Address:" );
      labelControl3.setAlignment( Label.RIGHT );
      labelControl3.setText( "State:" );
      labelControl4.setAlignment( Label.RIGHT );
      labelControl4.setText( "City:" );
      labelControl5.setAlignment( Label.RIGHT );
      labelControl5.setText( "Contact Name:" );
      labelControl6.setAlignment( Label.RIGHT );
      labelControl6.setText( "Zip Code:" );
      labelControl7.setAlignment( Label.RIGHT );
      labelControl7.setText( "Shipping Address:" );
      labelControl8.setAlignment( Label.RIGHT );
      labelControl8.setText( "City:" );
      labelControl9.setAlignment( Label.RIGHT );
      labelControl9.setText( "State:" );
      labelControl10.setAlignment( Label.RIGHT );
      labelControl10.setText( "Zip Code:" );
      labelControl11.setAlignment( Label.RIGHT );
      labelControl11.setText( "Customer Number:" );
      labelControl12.setAlignment( Label.RIGHT );
      labelControl12.setText( "Phone Number:" );
      // Initial status text; initFieldControls at the end of jbInit writes the status again, so
      // this is what shows unless the database is reported missing.
      fieldControl13.setText( "Enter the customer details." );
      buttonControl1.setLabel( "Submit" );
      buttonControl1.addActionListener( new AddNewCustomer_Dialog_buttonControl1_actionAdapter( this ) );
      buttonControl2.setLabel( "Clear" );
      buttonControl2.addActionListener( new AddNewCustomer_Dialog_buttonControl2_actionAdapter( this ) );
      buttonControl3.setLabel( "Quit" );
      buttonControl3.addActionListener( new AddNewCustomer_Dialog_buttonControl3_actionAdapter( this ) );
      textControl1.setDrawEdge( true );
      textControl1.setBackground( Color.white );
      textControl1.setEdgeColor( Color.gray );
      textControl1.setTransparent( false );

      // XYLayout places each child at the x and y given first in its XYConstraints, so positions
      // below are absolute within the group box.
      this.setSize( 540, 440 );

      this.getContentPane().add( groupBox1, BorderLayout.CENTER );
      // Field numbers do not follow screen order: fieldControl4 sits beside "City:", fieldControl3
      // beside "State:", fieldControl6 beside the zip, fieldControl5 beside the contact and
      // fieldControl12 beside the phone; the Submit mapping relies on these pairings.
      groupBox1.add( labelControl1,   new XYConstraints( 43, 67, -1, -1 ));
      groupBox1.add( fieldControl1,   new XYConstraints( 154, 67, 315, -1 ));
      groupBox1.add( labelControl2,   new XYConstraints( 87, 99, -1, -1 ));
      groupBox1.add( fieldControl2,   new XYConstraints( 154, 100, 315, -1 ));
      groupBox1.add( labelControl3,   new XYConstraints( 338, 132, -1, -1 ));
      groupBox1.add( fieldControl3,   new XYConstraints( 384, 132, 85, 24 ));
      groupBox1.add( labelControl4,   new XYConstraints( 110, 133, -1, -1 ));
      groupBox1.add( fieldControl4,   new XYConstraints( 154, 133, 181, -1 ));
      groupBox1.add( labelControl5,   new XYConstraints( 56, 214, -1, -1 ));
      groupBox1.add( fieldControl5,   new XYConstraints( 154, 213, 315, -1 ));
      groupBox1.add( labelControl6,   new XYConstraints( 79, 165, -1, -1 ));
      groupBox1.add( fieldControl6,   new XYConstraints( 154, 165, -1, -1 ));
      groupBox1.add( labelControl7,   new XYConstraints( 36, 289, -1, -1 ));
      groupBox1.add( fieldControl7,   new XYConstraints( 154, 289, 315, -1 ));
      groupBox1.add( labelControl8,   new XYConstraints( 115, 322, -1, -1 ));
      groupBox1.add( fieldControl8,   new XYConstraints( 153, 322, 181, -1 ));
      groupBox1.add( labelControl9,   new XYConstraints( 336, 323, -1, -1 ));
      groupBox1.add( fieldControl9,   new XYConstraints( 383, 322, 86, -1 ));
      groupBox1.add( labelControl10,   new XYConstraints( 85, 354, -1, -1 ));
      groupBox1.add( fieldControl10,   new XYConstraints( 153, 354, -1, -1 ));
      groupBox1.add( labelControl11,   new XYConstraints( 31, 13, -1, -1 ));
      groupBox1.add( buttonControl1,   new XYConstraints( 152, 396, 71, -1 ));
      groupBox1.add( buttonControl2,   new XYConstraints( 274, 396, 70, -1 ));
      groupBox1.add( labelControl12,   new XYConstraints( 50, 243, -1, -1 ));
      groupBox1.add( fieldControl12,   new XYConstraints( 154, 243, 184, -1 ));
      groupBox1.add( fieldControl13,   new XYConstraints( 10, 434, 458, 22 ));
      groupBox1.add( textControl1,   new XYConstraints( 154, 14, 101, 24 ));
      groupBox1.add( buttonControl3,  new XYConstraints( 397, 396, 70, -1 ));

      // Now form the Customer ID number and display entry fields.
      initFieldControls();
   }

   // This inner class handles the group box.
   class AddNewCustomer_Dialog_groupBox1_actionAdapter implements java.awt.event.ActionListener
   {
      AddNewCustomer_Dialog adaptee;
      AddNewCustomer_Dialog_groupBox1_actionAdapter( AddNewCustomer_Dialog adaptee ) { this.adaptee=adaptee; }
      /**
       * Forwards to the dialog's group box handler, which does nothing.
       */
      public void actionPerformed( ActionEvent e ) { adaptee.groupBox1_actionPerformed( e ); }
   }

   // This inner class handles the submit button.
   class AddNewCustomer_Dialog_buttonControl1_actionAdapter implements java.awt.event.ActionListener
   {
      AddNewCustomer_Dialog adaptee;
      AddNewCustomer_Dialog_buttonControl1_actionAdapter( AddNewCustomer_Dialog adaptee ){ this.adaptee=adaptee; }
      /**
       * Forwards the Submit click to the dialog's handler.
       */
      public void actionPerformed( ActionEvent e ) { adaptee.buttonControl1_actionPerformed( e ); }
   }

   // This inner class handles the clear button.
   class AddNewCustomer_Dialog_buttonControl2_actionAdapter implements java.awt.event.ActionListener
   {
      AddNewCustomer_Dialog adaptee;
      AddNewCustomer_Dialog_buttonControl2_actionAdapter( AddNewCustomer_Dialog adaptee ){ this.adaptee=adaptee; }
      /**
       * Forwards the Clear click to the dialog's handler.
       */
      public void actionPerformed( ActionEvent e ) { adaptee.buttonControl2_actionPerformed( e ); }
   }

   // This inner class handles the quit button.
   class AddNewCustomer_Dialog_buttonControl3_actionAdapter implements java.awt.event.ActionListener
   {
      AddNewCustomer_Dialog adaptee;
      AddNewCustomer_Dialog_buttonControl3_actionAdapter( AddNewCustomer_Dialog adaptee ){ this.adaptee=adaptee; }
      /**
       * Forwards the Quit click to the dialog's handler.
       */
      public void actionPerformed( ActionEvent e ) { adaptee.buttonControl3_actionPerformed( e ); }
   }

   // This method is called when the submit button is selected.
   // It retrieves the values entered in the field controls and
   // sends it to the Controller for processing. Finally, it uses
   // the return value from the Controller to clear the entry fields
   // and display the appropriate message in the field control.
   void buttonControl1_actionPerformed( ActionEvent e ) {
      // Stays empty if process throws; an empty string fails the success test below, so the
      // entries are kept and the status line is blanked.
      String  theString = "";

      // First, set the strings to be sent to the
      // the Controller.
      m_stringArray[0] = fieldControl1.getText();
      // Slots follow the controller's order: 0 name, 1 street, 2 city, 3 state, 4 zip, 5 contact,
      // 6 phone, 7 to 10 shipping street, city, state and zip, which is why fieldControl4 comes
      // before fieldControl3 and fieldControl12 fills slot 6.
      m_stringArray[1] = fieldControl2.getText();
      m_stringArray[2] = fieldControl4.getText();
      m_stringArray[3] = fieldControl3.getText();
      m_stringArray[4] = fieldControl6.getText();
      m_stringArray[5] = fieldControl5.getText();
      m_stringArray[6] = fieldControl12.getText();
      m_stringArray[7] = fieldControl7.getText();
      m_stringArray[8] = fieldControl8.getText();
      m_stringArray[9] = fieldControl9.getText();
      m_stringArray[10] = fieldControl10.getText();

      try {
        // Send the string to the Controller and get the return string.
        theString = m_Controller.process( 2, m_stringArray );
      } catch ( Exception ex ) {
          System.out.println( "Exception from AddNewCustomerRMI: " + ex );
      }

      // Finally, set the customer ID and display entry fields based
      // on the return string from the Controller. The entry fields
      // are kept when the customer was not added.
      if ( theString.startsWith( "Customer successfully added." ) )
         initFieldControls();
      // Runs after initFieldControls so the controller's success message replaces the prompt the
      // reset just wrote; on failure it explains why, e.g. missing fields or database errors.
      fieldControl13.setText( theString );
   }

   // This method is called when the clear button is selected.
   void buttonControl2_actionPerformed( ActionEvent e ) {
      // Discards unsaved entries and also requests a fresh ID, so the displayed ID can change even
      // though no customer was added.
      initFieldControls();
   }

   // This method is called when the quit button is selected.
   void buttonControl3_actionPerformed( ActionEvent e ) {
      // Ends the whole Java virtual machine with status 1, not just this applet.
      System.exit(1);
   }

   void groupBox1_actionPerformed( ActionEvent e ) {

   }

}
