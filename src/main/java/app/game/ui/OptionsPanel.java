package app.game.ui;

import A.a1_2;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.google.android.gms.internal.ads.nC;

import ads.AdManager;
import app.audio.Difficulty;
import app.economy.dao.EconomyRepository;
import app.footer.Footer;
import app.helpers.AppHelpers;
import app.theme.GameTheme;
import app.theme.ThemeModifiers;

/**
 * Draws one part of the options screen, chosen by $captures. Default (2) builds a color scheme and
 * wraps case 1; case 1 draws a surface and wraps case 0; case 0 lays out the settings and the
 * footer.
 */
public final class OptionsPanel implements W2.e {
    public final int $captures;
    public final GameTheme $colors;
    public final AdManager $navigator;
    public final EconomyRepository $callbacks;
    public final SharedPreferences $first;
    public final A.f0_2 $style;
    public final A.f0_2 $second;
    public final A.f0_2 $third;
    public final A.f0_2 $extra;

    public OptionsPanel(GameTheme colors2, AdManager navigator2, EconomyRepository callbacks, SharedPreferences first, A.f0_2 style, A.f0_2 second, A.f0_2 third, A.f0_2 extra, int captures) {
        this.$captures = captures;
        this.$colors = colors2;
        this.$navigator = navigator2;
        this.$callbacks = callbacks;
        this.$first = first;
        this.$style = style;
        this.$second = second;
        this.$third = third;
        this.$extra = extra;
    }

    @Override
    public final Object i(Object p0, Object p1) {
        J2.n_2 unit = J2.n_2.a;
        switch ($captures) {
            case 0: {
                A.q_2 function = (A.q_2) p0;
                // The body is skipped through function.O() only when the low two bits of p1 equal
                // 2 and function.B() returns true; any other flag value runs the whole body again.
                if (((((Number) p1).intValue() & 3) == 2) && function.B()) {
                    function.O();
                } else {
                    // Outer column filling the screen
                    q.r_2 columnPolicy = q.p_2.a(q.h_2.b, L.a_2.x, function, 0);
                    int columnHash = function.N;
                    A.r0_2 columnLocals = function.l();
                    FillElement fillMaxSize = androidx.compose.foundation.layout.a_2.b;
                    L.l_2 columnModifier = L.m_2.c(function, fillMaxSize);
                    h0.f_2.i.getClass();
                    h0.j_2 constructor = h0.e.b;
                    // The three nodes below each repeat this same sequence: V(), then
                    // k(constructor) when function.M is set or e0() otherwise, then measure
                    // policy, locals, hash and modifier. Each one must later be closed by its own
                    // p(true).
                    function.V();
                    if (function.M) {
                        function.k(constructor);
                    } else {
                        function.e0();
                    }
                    h0.d_2 setMeasurePolicy = h0.e.e;
                    A.d_2.P(function, setMeasurePolicy, columnPolicy);
                    h0.d_2 setLocals = h0.e.d;
                    A.d_2.P(function, setLocals, columnLocals);
                    h0.d_2 setHash = h0.e.f;
                    // The hash is written only when a node is being created (function.M) or when
                    // the stored value from K() differs from the current hash.
                    if (function.M || !X2.h_2.a(function.K(), columnHash)) {
                        nC.h(columnHash, function, columnHash, setHash);
                    }
                    h0.d_2 setModifier = h0.e.c;
                    A.d_2.P(function, setModifier, columnModifier);
                    // With the constant 1.0 this check never throws. It must change together with
                    // the weight passed to LayoutWeightElement below.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weighted box with the theme background
                    L.l_2 weighted = new LayoutWeightElement(AppHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), true).d(fillMaxSize);
                    GameTheme colors = $colors;
                    L.l_2 themed = ThemeModifiers.themeBackground(weighted, colors);
                    f0.j_2 boxPolicy = q.l_2.d(L.a_2.n, false);
                    int boxHash = function.N;
                    A.r0_2 boxLocals = function.l();
                    L.l_2 boxModifier = L.m_2.c(function, themed);
                    function.V();
                    if (function.M) {
                        function.k(constructor);
                    } else {
                        function.e0();
                    }
                    A.d_2.P(function, setMeasurePolicy, boxPolicy);
                    A.d_2.P(function, setLocals, boxLocals);
                    if (function.M || !X2.h_2.a(function.K(), boxHash)) {
                        nC.h(boxHash, function, boxHash, setHash);
                    }
                    A.d_2.P(function, setModifier, boxModifier);
                    // Inner box limited in width
                    L.l_2 widthLimited = androidx.compose.foundation.layout.a_2.l(520).d(fillMaxSize);
                    f0.j_2 innerPolicy = q.l_2.d(L.a_2.m, false);
                    int innerHash = function.N;
                    A.r0_2 innerLocals = function.l();
                    L.l_2 innerModifier = L.m_2.c(function, widthLimited);
                    function.V();
                    if (function.M) {
                        function.k(constructor);
                    } else {
                        function.e0();
                    }
                    A.d_2.P(function, setMeasurePolicy, innerPolicy);
                    A.d_2.P(function, setLocals, innerLocals);
                    if (function.M || !X2.h_2.a(function.K(), innerHash)) {
                        nC.h(innerHash, function, innerHash, setHash);
                    }
                    A.d_2.P(function, setModifier, innerModifier);
                    // The four holders are read once per run. Their current values go to
                    // settingsContent, while the holders themselves go to the savers that write
                    // them back.
                    A.f0_2 soundEnabled = $style;
                    boolean booleanValue = (Boolean) soundEnabled.getValue();
                    A.f0_2 musicEnabled = $second;
                    boolean musicEnabled2 = (Boolean) musicEnabled.getValue();
                    A.f0_2 difficulty = $third;
                    Difficulty difficulty2 = (Difficulty) difficulty.getValue();
                    A.f0_2 vibrationEnabled = $extra;
                    boolean vibrationEnabled2 = (Boolean) vibrationEnabled.getValue();
                    // Each saver is remembered under its own S key and rebuilt only when
                    // function.g(preferences) reports a change or the slot still holds A.m_2.a.
                    // Every S must stay paired with its p(false), and the keys must stay distinct.
                    function.S(-654272315);
                    SharedPreferences preferences = $first;
                    boolean changed = function.g(preferences);
                    Object saved = function.K();
                    A.a0_2 composer = A.m_2.a;
                    if (changed || saved == composer) {
                        // The last SettingsSaver argument selects the setting: 0 sound, 1
                        // vibration, 2 music, 3 difficulty. It must match the holder passed
                        // alongside it.
                        saved = new SettingsSaver(preferences, soundEnabled, 0);
                        function.b0(saved);
                    }
                    W2.c_2 saveSound = (W2.c_2) saved;
                    function.p(false);
                    function.S(-654269039);
                    boolean changed2 = function.g(preferences);
                    Object saved2 = function.K();
                    if (changed2 || saved2 == composer) {
                        saved2 = new SettingsSaver(preferences, vibrationEnabled, 1);
                        function.b0(saved2);
                    }
                    W2.c_2 saveVibration = (W2.c_2) saved2;
                    function.p(false);
                    function.S(-654265459);
                    boolean changed3 = function.g(preferences);
                    Object saved3 = function.K();
                    if (changed3 || saved3 == composer) {
                        saved3 = new SettingsSaver(preferences, musicEnabled, 2);
                        function.b0(saved3);
                    }
                    W2.c_2 saveMusic = (W2.c_2) saved3;
                    function.p(false);
                    function.S(-654262069);
                    boolean changed4 = function.g(preferences);
                    Object saved4 = function.K();
                    if (changed4 || saved4 == composer) {
                        saved4 = new SettingsSaver(preferences, difficulty, 3);
                        function.b0(saved4);
                    }
                    W2.c_2 saveDifficulty = (W2.c_2) saved4;
                    function.p(false);
                    // The savers are passed in the order sound, vibration, music, difficulty,
                    // which differs from the order of the values before them (sound, music,
                    // vibration, difficulty).
                    AppHelpers.settingsContent($navigator, $callbacks, booleanValue, musicEnabled2, vibrationEnabled2, difficulty2, saveSound, saveVibration, saveMusic, saveDifficulty, function,
                            64);
                    // These two p(true) calls close the inner width-limited box and then the
                    // weighted box. The footer is therefore placed in the outer column below them,
                    // which the last p(true) closes.
                    function.p(true);
                    function.p(true);
                    Footer.footer(colors, function, 0);
                    function.p(true);
                }
                return unit;
            }
            case 1: {
                A.q_2 function = (A.q_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && function.B()) {
                    function.O();
                } else {
                    GameTheme colors = $colors;
                    long background = colors.background;
                    A.f0_2 soundEnabled = $style;
                    A.f0_2 musicEnabled = $second;
                    EconomyRepository repository = $callbacks;
                    A.f0_2 difficulty = $third;
                    A.f0_2 vibrationEnabled = $extra;
                    // The content is a new OptionsPanel with $captures 0, built from the same
                    // captured fields.
                    H.a_2 content = H.f_2.b(299308171, new OptionsPanel(colors, $navigator, repository, $first, soundEnabled, musicEnabled, difficulty, vibrationEnabled, 0), function);
                    A.B_2 elevationLocal = x.C_2.a;
                    e2.i_2 shape = S.m_2.a_3;
                    a1_2 schemeLocal = x.c_2.a;
                    function.S(-1680936624);
                    x.a_2 scheme = (x.a_2) function.j(x.c_2.a);
                    // Content color matching the surface background
                    long contentColor;
                    // The first scheme color equal to the background decides the content color, so
                    // the order of these checks matters. If the background matches none of the
                    // listed colors, S.r_2.g is used.
                    if (S.r_2.c(background, scheme.a)) {
                        contentColor = scheme.b;
                    } else if (S.r_2.c(background, scheme.f)) {
                        contentColor = scheme.g;
                    } else if (S.r_2.c(background, scheme.j)) {
                        contentColor = scheme.k;
                    } else if (S.r_2.c(background, scheme.n)) {
                        contentColor = scheme.o;
                    } else if (S.r_2.c(background, scheme.w)) {
                        contentColor = scheme.x;
                    } else if (S.r_2.c(background, scheme.c)) {
                        contentColor = scheme.d;
                    } else if (S.r_2.c(background, scheme.h)) {
                        contentColor = scheme.i;
                    } else if (S.r_2.c(background, scheme.l)) {
                        contentColor = scheme.m;
                    } else if (S.r_2.c(background, scheme.y)) {
                        contentColor = scheme.z;
                    } else if (S.r_2.c(background, scheme.u)) {
                        contentColor = scheme.v;
                    } else {
                        boolean matched = S.r_2.c(background, scheme.p);
                        contentColor = scheme.q;
                        if (!matched) {
                            if (S.r_2.c(background, scheme.r)) {
                                contentColor = scheme.s;
                            } else if (!S.r_2.c(background, scheme.D) && !S.r_2.c(background, scheme.F) && !S.r_2.c(background, scheme.G)
                                    && !S.r_2.c(background, scheme.H) && !S.r_2.c(background, scheme.I) && !S.r_2.c(background, scheme.J)) {
                                contentColor = S.r_2.g;
                            }
                        }
                    }
                    // A result of 16L is replaced by the color currently provided through x.e.a.
                    long resolved = contentColor == 16L ? ((S.r_2) function.j(x.e.a)).a : contentColor;
                    function.p(false);
                    A.u0_2[] provided = new A.u0_2[2];
                    float elevation = 0;
                    A.B_2 absoluteElevation = x.C_2.a;
                    // The added elevation is 0, so children receive the same absolute elevation as
                    // the parent, for example 4 stays 4.
                    float totalElevation = ((A0.e) function.j(absoluteElevation)).m + elevation;
                    // Both values are provided to the content: the resolved content color and the
                    // total elevation.
                    provided[0] = x.e.a.a(new S.r_2(resolved));
                    provided[1] = absoluteElevation.a(new A0.e(totalElevation));
                    A.d_2.b(provided,
                            H.f_2.b(-70914509,
                            new x.B_2(androidx.compose.foundation.layout.a_2.b, shape, background, totalElevation, elevation, content), function), function, 56);
                }
                return unit;
            }
            // The scheme takes the theme background in two argument slots, the 14th and the 16th.
            // The content is a new OptionsPanel with $captures 1.
            default: {
                A.q_2 function = (A.q_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && function.B()) {
                    function.O();
                } else {
                    GameTheme colors = $colors;
                    long background = colors.background;
                    a1_2 schemeLocal = x.c_2.a;
                    x.a_2 given = new x.a_2(z.a_2.s, z.a_2.i, z.a_2.t, z.a_2.j, z.a_2.d, z.a_2.v, z.a_2.k, z.a_2.w, z.a_2.l, z.a_2.F,
                            z.a_2.o, z.a_2.G, z.a_2.p, background, z.a_2.f, background, z.a_2.m, z.a_2.E, z.a_2.n, z.a_2.s,
                            z.a_2.e, z.a_2.c, z.a_2.a, z.a_2.g, z.a_2.b, z.a_2.h, z.a_2.q, z.a_2.r, z.a_2.u, z.a_2.x,
                            z.a_2.D, z.a_2.y, z.a_2.z_3, z.a_2.A, z.a_2.B, z.a_2.C);
                    x.j_2.a(given, null, null,
                            H.f_2.b(-1031009808, new OptionsPanel(colors, $navigator, $callbacks, $first, $style, $second, $third, $extra, 1), function), function,
                            3072);
                }
                return unit;
            }
        }
    }
}
