// Stand-in for Borland JBCL's TextControl, which no registry serves:
// text shown in a box that may be framed and filled.
package borland.jbcl.control;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class TextControl extends JLabel {
   private boolean m_drawEdge = false;
   private Color m_edgeColor = Color.black;

   // Draws the edge around the text, or takes it away.
   public void setDrawEdge( boolean drawEdge ) {
      m_drawEdge = drawEdge;
      setBorder( m_drawEdge ? BorderFactory.createLineBorder( m_edgeColor ) : null );
   }

   // Sets the colour of the edge.
   public void setEdgeColor( Color edgeColor ) {
      m_edgeColor = edgeColor;
      setDrawEdge( m_drawEdge );
   }

   // A control that is not transparent fills its box with its background.
   public void setTransparent( boolean transparent ) {
      setOpaque( !transparent );
   }
}
