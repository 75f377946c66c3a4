// Stand-in for Borland JBCL's XYLayout, which no registry serves:
// places each child at the point and size its XYConstraints give.
package borland.jbcl.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class XYLayout implements LayoutManager2 {
   private Map<Component, XYConstraints> m_constraints = new HashMap<Component, XYConstraints>();

   // Keeps the constraints the child is added with.
   public void addLayoutComponent( Component component, Object constraints ) {
      m_constraints.put( component, ( XYConstraints ) constraints );
   }

   // Children added without constraints are not placed.
   public void addLayoutComponent( String name, Component component ) {
   }

   // Forgets a child that is taken away.
   public void removeLayoutComponent( Component component ) {
      m_constraints.remove( component );
   }

   // Returns where the child goes within the container's insets.
   private Rectangle getBounds( Container parent, Component component ) {
      XYConstraints theConstraints = m_constraints.get( component );
      Dimension theSize = component.getPreferredSize();
      Insets theInsets = parent.getInsets();

      return new Rectangle( theInsets.left + theConstraints.m_x,
                            theInsets.top + theConstraints.m_y,
                            theConstraints.m_width < 0 ? theSize.width : theConstraints.m_width,
                            theConstraints.m_height < 0 ? theSize.height : theConstraints.m_height );
   }

   // Places every child.
   public void layoutContainer( Container parent ) {
      for ( Component theComponent : m_constraints.keySet() )
         theComponent.setBounds( getBounds( parent, theComponent ) );
   }

   // The size that takes in every child and the container's insets.
   public Dimension preferredLayoutSize( Container parent ) {
      Rectangle theBounds = new Rectangle();
      Insets theInsets = parent.getInsets();

      for ( Component theComponent : m_constraints.keySet() )
         theBounds.add( getBounds( parent, theComponent ) );

      return new Dimension( theBounds.width + theInsets.right,
                            theBounds.height + theInsets.bottom );
   }

   // The container is never made smaller than its children need.
   public Dimension minimumLayoutSize( Container parent ) {
      return preferredLayoutSize( parent );
   }

   // Nor larger than they need.
   public Dimension maximumLayoutSize( Container parent ) {
      return preferredLayoutSize( parent );
   }

   // The container is laid out from its top left corner.
   public float getLayoutAlignmentX( Container parent ) {
      return 0;
   }

   // The container is laid out from its top left corner.
   public float getLayoutAlignmentY( Container parent ) {
      return 0;
   }

   // Nothing is cached.
   public void invalidateLayout( Container parent ) {
   }
}
