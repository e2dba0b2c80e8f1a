package unnamed;

import java.util.ArrayList;

public class CompositeNode extends uv0 {
    public ArrayList mChildren = new ArrayList();

    /**
     * Children are dropped before the base reset runs.
     */
    @Override
    public void E() {
        this.mChildren.clear();
        super.E();
    }

    /**
     * The call is applied to this node first, then to each child in list order.
     */
    @Override
    public final void H(DualQueue dualQueue) {
        super.H(dualQueue);
        int size = this.mChildren.size();
        for (int i = 0; i < size; i++) {
            ((uv0) this.mChildren.get(i)).H(dualQueue);
        }
    }

    /**
     * Only nested CompositeNode children are descended into, and the walk changes nothing itself.
     */
    public void refreshTree() {
        ArrayList arrayList = this.mChildren;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                uv0 child = (uv0) this.mChildren.get(i);
                if (child instanceof CompositeNode) {
                    ((CompositeNode) child).refreshTree();
                }
            }
        }
    }

    public CompositeNode(int i, int i2, int i3, int i4) {
        super(i, i2, i3, i4);
    }

    public CompositeNode(int i, int i2) {
        super(i, i2);
    }

    public CompositeNode() {
    }
}
