/*
 * Holds one postal address as four strings and reports whether all of them are filled in; Customer
 * keeps two of these, a main and a shipping address.
 */
package QuataNix;

public class Address {
   private String m_street;
   private String m_city;
   private String m_state;
   private String m_zipCode;

   // Default constructor.
   public Address() {
      // Empty starting values let isValid call equals on a fresh object, which then reports false.
      m_street = new String ( "" );
      m_city = new String ( "" );
      m_state = new String ( "" );
      m_zipCode = new String ( "" );
   }

   // Copy constuctor.
   public Address( final Address right ) {
      m_street = new String ( right.m_street );
      m_city = new String ( right.m_city );
      m_state = new String ( right.m_state );
      m_zipCode = new String ( right.m_zipCode );
   }

   // Accessor methods.

   public String getStreet() {
      return m_street;
   }

   public String getCity() {
      return m_city;
   }

   public String getState() {
      return m_state;
   }

   public String getZipCode() {
      return m_zipCode;
   }

   // Mutator methods.

   public void setStreet( final String street ) {
      // Stored as given, without trimming, so isValid sees exactly what the caller passed.
      m_street = street;
   }

   public void setCity( final String city ) {
      m_city = city;
   }

   public void setState( final String state ) {
      m_state = state;
   }

   public void setZipCode( final String zipCode ) {
      m_zipCode = zipCode;
   }

   // This method returns true if none of the address fields
   // is empty.
   public boolean isValid() {
      // Only an exact empty string fails, so a field holding a single space counts as entered.
      boolean rIsValid = false;
      if ( ( !m_street.equals( "" ) ) &&
           ( !m_city.equals( "" ) ) &&
           ( !m_state.equals( "" ) ) &&
           ( !m_zipCode.equals( "" ) ) ) {

         rIsValid = true;
      }

      return rIsValid;
   }
}
