package ads;

import A.f0_2;

public final class AdVisibilityListener extends E1.c_2 {
    public final f0_2 visibility;

    public AdVisibilityListener(f0_2 visibility) {
        this.visibility = visibility;
    }

    /**
     * A failure hides the banner, and i() sets it back to visible.
     */
    @Override
    public final void c(E1.k_2 error) {
        this.visibility.setValue(Boolean.FALSE);
    }

    @Override
    public final void i() {
        this.visibility.setValue(Boolean.TRUE);
    }
}
