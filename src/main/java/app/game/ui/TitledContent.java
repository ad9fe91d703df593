package app.game.ui;

import app.sections.Sections;
import app.widgets.Widgets;

/**
 * Case 0 draws Widgets.titledCard and any other value draws Sections.titledSection, both with the
 * same name and content.
 */
public final class TitledContent implements W2.e {
    public final int $captures;
    public final String $name;
    public final H.a_2 $content;
    public final int $changed;

    public TitledContent(String name, H.a_2 content, int changed, int captures) {
        this.$captures = captures;
        this.$name = name;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        int captures = $captures;
        A.q_2 function = (A.q_2) p0;
        ((Number) p1).intValue();
        switch (captures) {
            case 0: {
                // p1 is ignored, and $changed with its low bit set goes through A.d_2.S.
                int name$iv = A.d_2.S($changed | 1);
                Widgets.titledCard(($name), (($content)), function, name$iv);
                return J2.n_2.a;
            }
            default: {
                int name$iv = A.d_2.S($changed | 1);
                Sections.titledSection(($name), (($content)), function, name$iv);
                return J2.n_2.a;
            }
        }
    }
}
