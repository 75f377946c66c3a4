// Stand-in for Borland JBCL's XYConstraints, which no registry serves:
// where XYLayout places a child, a width or height of -1 meaning the
// child's preferred one.
package borland.jbcl.layout;

public class XYConstraints {
   int m_x;
   int m_y;
   int m_width;
   int m_height;

   // Holds the child's place and size.
   public XYConstraints( int x, int y, int width, int height ) {
      m_x = x;
      m_y = y;
      m_width = width;
      m_height = height;
   }
}
