/*
 * Marker value type: any two RootNode instances are equal, so hashCode returns one fixed number
 * and toString always gives _root_.
 */
package app.model.root;

public final class RootNode {
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        else if (!(object instanceof RootNode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1466499394;
    }

    @Override
    public final String toString() {
        return "_root_";
    }
}
