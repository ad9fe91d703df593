package app.game.ui;

public final class GraphicsLayerUpdate implements W2.c_2 {
    public final int $captures;
    public final m.d_2 $progress;

    public GraphicsLayerUpdate(m.d_2 progress, int captures) {
        this.$captures = captures;
        this.$progress = progress;
    }

    @Override
    public final Object j(Object p0) {
        int captures = $captures;
        S.J_2 gl = (S.J_2) p0;
        switch (captures) {
            case 0: {
                X2.h_2.e(gl, "$this$graphicsLayer");
                m.d_2 progress = $progress;
                // Case 0 passes progress to b and (1 - progress) * 40 to h. At progress 0.25, h
                // receives 30; at 1, it receives 0.
                gl.b(((Number) progress.c()).floatValue());
                gl.h((1f - ((Number) progress.c()).floatValue()) * 40f);
                return J2.n_2.a;
            }
            default: {
                X2.h_2.e(gl, "$this$graphicsLayer");
                m.d_2 progress = $progress;
                // Any other value of $captures passes the same progress value to both d and f.
                gl.d(((Number) progress.c()).floatValue());
                gl.f(((Number) progress.c()).floatValue());
                return J2.n_2.a;
            }
        }
    }
}
