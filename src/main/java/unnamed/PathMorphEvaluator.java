/*
 * Produces animation frames for a path morph by interpolating each start node toward its end node,
 * writing the result into a reusable buffer.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.core.graphics.PathParser;

/*
Evaluates intermediate path data between two compatible sets of path nodes.
* */
public final class PathMorphEvaluator
        implements TypeEvaluator
{
    /**
     * Reused output buffer; every successful call returns this same array, and the next call
     * overwrites it.
     */
    public PathParser.PathDataNode[] currentNodes;

    @Override
    public final Object evaluate( final float fraction, final Object startValue, final Object endValue )
    {
        Object temporaryData = startValue;
        Object newData = endValue;
        if ( !PathParser.canMorph( ( PathParser.PathDataNode[] ) temporaryData, ( PathParser.PathDataNode[] ) newData ) )
        {
            Logger2.logError( "Can't interpolate between two incompatible pathData" );
            // Incompatible inputs, such as differing node counts or commands, give null instead of
            // an exception.
            return null;
        }
        if ( !PathParser.canMorph( this.currentNodes, ( PathParser.PathDataNode[] ) temporaryData ) )
        {
            // Rebuilt from the start nodes on the first call, while the buffer is still null, and
            // whenever the shape changes; later frames reuse it without allocating.
            this.currentNodes = PathParser.deepCopyNodes( ( PathParser.PathDataNode[] ) temporaryData );
        }
        for ( int i = 0; i < ( ( PathParser.PathDataNode[] ) temporaryData ).length; ++i )
        {
            currentNodes[ i ].interpolatePathDataNode( ( ( PathParser.PathDataNode[] ) temporaryData )[ i ], ( ( PathParser.PathDataNode[] ) newData )[ i ], fraction );
        }
        temporaryData = currentNodes;
        return temporaryData;
    }
}
