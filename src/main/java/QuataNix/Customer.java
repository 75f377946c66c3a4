/*
 * Groups one customer's ID, name, contact, phone and two Address objects, and decides whether the
 * record is complete enough to store. The controller fills it through the setters and the live
 * Address objects, then checks isValid before inserting.
 */
package QuataNix;

public class Customer {
   private String m_name = new String ( "" );
   private String m_id = new String ( "" );
   private Address m_address = new Address();
   private String m_contact = new String ( "" );
   private String m_phone = new String ( "" );
   private Address m_shippingAddress = new Address();

   // Accessor and mutator methods.

   public void setId( final String id ) {
      m_id = new String( id );
   }

   public String getId( ) {
      return m_id;
   }

   public void setName( final String name ) {
      m_name = new String( name );
   }

   public String getName( ) {
      return m_name;
   }

   public void setAddress( final Address address ) {
      // Stores a copy, so later changes to the caller's Address do not reach this customer.
      m_address = new Address( address );
   }

   public Address getAddress( ) {
      // Returns the held object itself, which lets the controller set street, city, state and zip
      // in place.
      return m_address;
   }

   public void setContact( final String contact ) {
      m_contact = new String( contact );
   }

   public String getContact( ) {
      return m_contact;
   }

   public void setPhone( final String phone ) {
      m_phone = new String( phone );
   }

   public String getPhone( ) {
      return m_phone;
   }

   public void setShippingAddress( final Address address ) {
      m_shippingAddress = new Address( address );
   }

   public Address getShippingAddress( ) {
      return m_shippingAddress;
   }

   // This method returns true if the ID, name and contact are
   // not empty and both addresses are valid. The phone number
   // is not checked.
   public boolean isValid() {
      boolean rIsValid = false;

      // A new Customer fails on its empty ID alone, so request 1 must set the ID before a submit
      // can pass; the phone may stay empty.
      if ( ( !m_id.equals( "" ) ) &&
           ( !m_name.equals( "" ) ) &&
           ( m_address.isValid() ) &&
           ( !m_contact.equals( "" ) ) &&
           ( m_shippingAddress.isValid() ) ) {

         rIsValid = true;
      }

      return rIsValid;
   }
}
