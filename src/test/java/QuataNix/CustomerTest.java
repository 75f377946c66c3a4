/*
 * Checks Customer.isValid against one filled customer at a time: emptying the phone still passes,
 * while emptying any one of eleven other values must fail. Each case starts from makeCustomer, so
 * exactly one value differs from the filled state.
 */
package QuataNix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;

public class CustomerTest {
   // Returns a customer with every field filled.
   private Customer makeCustomer() {
      Customer theCustomer = new Customer();
      theCustomer.setId( "1" );
      theCustomer.setName( "name" );
      theCustomer.setContact( "contact" );
      theCustomer.setPhone( "phone" );
      // One loop gives both addresses the same four values.
      for ( Address theAddress : new Address[] { theCustomer.getAddress(), theCustomer.getShippingAddress() } ) {
         theAddress.setStreet( "street" );
         theAddress.setCity( "city" );
         theAddress.setState( "state" );
         theAddress.setZipCode( "zip" );
      }
      return theCustomer;
   }

   // A customer is valid only with the id, name, contact and every
   // part of both addresses filled; the phone may be empty.
   @Test
   public void testIsValid() {
      Customer theCustomer = makeCustomer();
      // The phone is emptied before the valid check to show it is not required.
      theCustomer.setPhone( "" );
      assertTrue( theCustomer.isValid() );

      // Each consumer empties exactly one value; the phone has no entry here.
      List<Consumer<Customer>> theEmptyings = Arrays.asList(
         c -> c.setId( "" ),
         c -> c.setName( "" ),
         c -> c.setContact( "" ),
         c -> c.getAddress().setStreet( "" ),
         c -> c.getAddress().setCity( "" ),
         c -> c.getAddress().setState( "" ),
         c -> c.getAddress().setZipCode( "" ),
         c -> c.getShippingAddress().setStreet( "" ),
         c -> c.getShippingAddress().setCity( "" ),
         c -> c.getShippingAddress().setState( "" ),
         c -> c.getShippingAddress().setZipCode( "" ) );

      for ( Consumer<Customer> theEmptying : theEmptyings ) {
         // A fresh customer on every pass keeps earlier emptyings from carrying over, so each
         // assertFalse tests a single empty value.
         theCustomer = makeCustomer();
         theEmptying.accept( theCustomer );
         assertFalse( theCustomer.isValid() );
      }
   }
}
