// Stand-in for the JDBC-ODBC bridge, which left the JDK with Java 8 and
// which no registry serves. As ODBC looks a data source's name up in its
// settings, this driver looks up the system property odbc.<name>, which
// holds the JDBC URL of the real database, and connects to that.
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
   private static final String PREFIX = "jdbc:odbc:";

   // Registers the driver when its class is loaded.
   static {
      try {
         DriverManager.registerDriver( new JdbcOdbcDriver() );
      } catch ( SQLException theException ) {
         throw new ExceptionInInitializerError( theException );
      }
   }

   // Connects to the database that the data source's setting names.
   public Connection connect( String url, Properties info ) throws SQLException {
      if ( !acceptsURL( url ) )
         return null;

      String theName = url.substring( PREFIX.length() );
      String theURL = System.getProperty( "odbc." + theName );

      if ( theURL == null )
         throw new SQLException( "Data source name not found: " + theName );

      return DriverManager.getConnection( theURL, info );
   }

   // Takes only jdbc:odbc:<data source name> URLs.
   public boolean acceptsURL( String url ) {
      return url.startsWith( PREFIX );
   }

   // The data source's own settings say all there is to say.
   public DriverPropertyInfo[] getPropertyInfo( String url, Properties info ) {
      return new DriverPropertyInfo[0];
   }

   // The bridge's version.
   public int getMajorVersion() {
      return 1;
   }

   // The bridge's version.
   public int getMinorVersion() {
      return 0;
   }

   // The bridge is only as compliant as the database behind it.
   public boolean jdbcCompliant() {
      return false;
   }

   // The bridge does no logging of its own.
   public Logger getParentLogger() throws SQLFeatureNotSupportedException {
      throw new SQLFeatureNotSupportedException();
   }
}
