package app.game.ui;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import material.ColorSchemes;
import material.SchemeColors;
import material.SurfaceParts;
import graphics.ColorMath;
import runtime.ComposeRuntime;

import ads.AdManager;
import app.audio.MusicTrack;
import app.economy.dao.EconomyRepository;
import app.footer.Footer;
import app.helpers.AppHelpers;
import app.theme.GameTheme;
import app.theme.ThemeSurfaces;

/**
 * Draws one part of the options screen, chosen by $captures. Default (2) builds a color scheme and
 * wraps case 1; case 1 draws a surface and wraps case 0; case 0 lays out the settings and the
 * footer.
 */
public final class OptionsPanel implements Function2 {
    public final int $captures;
    public final GameTheme $colors;
    public final AdManager $navigator;
    public final EconomyRepository $callbacks;
    public final SharedPreferences $first;
    public final MutableState $style;
    public final MutableState $second;
    public final MutableState $third;
    public final MutableState $extra;

    public OptionsPanel(GameTheme colors2, AdManager navigator2, EconomyRepository callbacks, SharedPreferences first, MutableState style, MutableState second, MutableState third, MutableState extra, int captures) {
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
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        switch ($captures) {
            case 0: {
                Composer function = (Composer) p0;
                // The body is skipped through function.skipToGroupEnd() only when the low two bits of p1 equal
                // 2 and function.getSkipping() returns true; any other flag value runs the whole body again.
                if (((((Number) p1).intValue() & 3) == 2) && function.getSkipping()) {
                    function.skipToGroupEnd();
                } else {
                    // Outer column filling the screen
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), function, 0);
                    int columnHash = function.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = function.getCurrentCompositionLocalMap();
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(function, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The three nodes below each repeat this same sequence: V(), then
                    // k(constructor) when function.M is set or e0() otherwise, then measure
                    // policy, locals, hash and modifier. Each one must later be closed by its own
                    // p(true).
                    function.startReusableNode();
                    if (function.getInserting()) {
                        function.createNode(constructor);
                    } else {
                        function.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.setNodeValue(function, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.setNodeValue(function, setLocals, columnLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when a node is being created (function.M) or when
                    // the stored value from K() differs from the current hash.
                    if (function.getInserting() || !Intrinsics.areEqual(function.rememberedValue(), columnHash)) {
                        function.updateRememberedValue(columnHash); function.apply(columnHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.setNodeValue(function, setModifier, columnModifier);
                    // With the constant 1.0 this check never throws. It must change together with
                    // the weight passed to LayoutWeightElement below.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weighted box with the theme background
                    Modifier weighted = new LayoutWeightElement(AppHelpers.coerceAtMostFloat(1.0F, Float.MAX_VALUE), true).then(fillMaxSize);
                    GameTheme colors = $colors;
                    Modifier themed = ThemeSurfaces.gradientSurface(weighted, colors);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int boxHash = function.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = function.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(function, themed);
                    function.startReusableNode();
                    if (function.getInserting()) {
                        function.createNode(constructor);
                    } else {
                        function.useNode();
                    }
                    ComposeRuntime.setNodeValue(function, setMeasurePolicy, boxPolicy);
                    ComposeRuntime.setNodeValue(function, setLocals, boxLocals);
                    if (function.getInserting() || !Intrinsics.areEqual(function.rememberedValue(), boxHash)) {
                        function.updateRememberedValue(boxHash); function.apply(boxHash, setHash);
                    }
                    ComposeRuntime.setNodeValue(function, setModifier, boxModifier);
                    // Inner box limited in width
                    Modifier widthLimited = layout.Sizes.widthIn(520).then(fillMaxSize);
                    MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int innerHash = function.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = function.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(function, widthLimited);
                    function.startReusableNode();
                    if (function.getInserting()) {
                        function.createNode(constructor);
                    } else {
                        function.useNode();
                    }
                    ComposeRuntime.setNodeValue(function, setMeasurePolicy, innerPolicy);
                    ComposeRuntime.setNodeValue(function, setLocals, innerLocals);
                    if (function.getInserting() || !Intrinsics.areEqual(function.rememberedValue(), innerHash)) {
                        function.updateRememberedValue(innerHash); function.apply(innerHash, setHash);
                    }
                    ComposeRuntime.setNodeValue(function, setModifier, innerModifier);
                    // The four holders are read once per run. Their current values go to
                    // settingsContent, while the holders themselves go to the savers that write
                    // them back.
                    MutableState soundEnabled = $style;
                    boolean booleanValue = (Boolean) soundEnabled.getValue();
                    MutableState hapticsEnabled = $second;
                    boolean hapticsEnabled2 = (Boolean) hapticsEnabled.getValue();
                    MutableState musicTrack = $third;
                    MusicTrack musicTrack2 = (MusicTrack) musicTrack.getValue();
                    MutableState shineFlowEnabled = $extra;
                    boolean shineFlowEnabled2 = (Boolean) shineFlowEnabled.getValue();
                    // Each saver is remembered under its own group key and rebuilt only when
                    // function.changedInstance(preferences) reports a change or the slot still holds Composer.Empty.
                    // Every startReplaceGroup must stay paired with its endReplaceGroup(), and the keys must stay distinct.
                    function.startReplaceGroup(-654272315);
                    SharedPreferences preferences = $first;
                    boolean changed = function.changedInstance(preferences);
                    Object saved = function.rememberedValue();
                    Object composer = Composer.Companion.getEmpty();
                    if (changed || saved == composer) {
                        // The last SettingsSaver argument selects the setting: 0 sfx, 1
                        // shineFlow, 2 haptics, 3 music. It must match the holder passed
                        // alongside it.
                        saved = new SettingsSaver(preferences, soundEnabled, 0);
                        function.updateRememberedValue(saved);
                    }
                    Function1 saveSound = (Function1) saved;
                    function.endReplaceGroup();
                    function.startReplaceGroup(-654269039);
                    boolean changed2 = function.changedInstance(preferences);
                    Object saved2 = function.rememberedValue();
                    if (changed2 || saved2 == composer) {
                        saved2 = new SettingsSaver(preferences, shineFlowEnabled, 1);
                        function.updateRememberedValue(saved2);
                    }
                    Function1 saveShineFlow = (Function1) saved2;
                    function.endReplaceGroup();
                    function.startReplaceGroup(-654265459);
                    boolean changed3 = function.changedInstance(preferences);
                    Object saved3 = function.rememberedValue();
                    if (changed3 || saved3 == composer) {
                        saved3 = new SettingsSaver(preferences, hapticsEnabled, 2);
                        function.updateRememberedValue(saved3);
                    }
                    Function1 saveHaptics = (Function1) saved3;
                    function.endReplaceGroup();
                    function.startReplaceGroup(-654262069);
                    boolean changed4 = function.changedInstance(preferences);
                    Object saved4 = function.rememberedValue();
                    if (changed4 || saved4 == composer) {
                        saved4 = new SettingsSaver(preferences, musicTrack, 3);
                        function.updateRememberedValue(saved4);
                    }
                    Function1 saveMusic = (Function1) saved4;
                    function.endReplaceGroup();
                    // The savers are passed in the order sound, haptics, shineFlow, music,
                    // which is the order of the values and the parameters (sound, haptics,
                    // shineFlow, music).
                    AppHelpers.gameNavigation($navigator, $callbacks, booleanValue, hapticsEnabled2, shineFlowEnabled2, musicTrack2, saveSound, saveHaptics, saveShineFlow, saveMusic, function,
                            64);
                    // These two endNode() calls close the inner width-limited box and then the
                    // weighted box. The footer is therefore placed in the outer column below them,
                    // which the last endNode() closes.
                    function.endNode();
                    function.endNode();
                    Footer.footer(colors, function, 0);
                    function.endNode();
                }
                return unit;
            }
            case 1: {
                Composer function = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && function.getSkipping()) {
                    function.skipToGroupEnd();
                } else {
                    GameTheme colors = $colors;
                    long background = colors.bgDeep;
                    MutableState soundEnabled = $style;
                    MutableState hapticsEnabled = $second;
                    EconomyRepository repository = $callbacks;
                    MutableState musicTrack = $third;
                    MutableState shineFlowEnabled = $extra;
                    // The content is a new OptionsPanel with $captures 0, built from the same
                    // captured fields.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(299308171, true, new OptionsPanel(colors, $navigator, repository, $first, soundEnabled, hapticsEnabled, musicTrack, shineFlowEnabled, 0), function, 54);
                    ProvidableCompositionLocal elevationLocal = SurfaceKt.getLocalAbsoluteTonalElevation();
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    ProvidableCompositionLocal schemeLocal = ColorSchemeKt.getLocalColorScheme();
                    function.startReplaceGroup(-1680936624);
                    SchemeColors scheme = new SchemeColors((ColorScheme) function.consume(schemeLocal));
                    // Content color matching the surface background
                    long contentColor;
                    // The first scheme color equal to the background decides the content color, so
                    // the order of these checks matters. If the background matches none of the
                    // listed colors, Color.Unspecified is used.
                    if (ColorMath.colorsEqual(background, scheme.primary)) {
                        contentColor = scheme.onPrimary;
                    } else if (ColorMath.colorsEqual(background, scheme.secondary)) {
                        contentColor = scheme.onSecondary;
                    } else if (ColorMath.colorsEqual(background, scheme.tertiary)) {
                        contentColor = scheme.onTertiary;
                    } else if (ColorMath.colorsEqual(background, scheme.background)) {
                        contentColor = scheme.onBackground;
                    } else if (ColorMath.colorsEqual(background, scheme.error)) {
                        contentColor = scheme.onError;
                    } else if (ColorMath.colorsEqual(background, scheme.primaryContainer)) {
                        contentColor = scheme.onPrimaryContainer;
                    } else if (ColorMath.colorsEqual(background, scheme.secondaryContainer)) {
                        contentColor = scheme.onSecondaryContainer;
                    } else if (ColorMath.colorsEqual(background, scheme.tertiaryContainer)) {
                        contentColor = scheme.onTertiaryContainer;
                    } else if (ColorMath.colorsEqual(background, scheme.errorContainer)) {
                        contentColor = scheme.onErrorContainer;
                    } else if (ColorMath.colorsEqual(background, scheme.inverseSurface)) {
                        contentColor = scheme.inverseOnSurface;
                    } else {
                        boolean matched = ColorMath.colorsEqual(background, scheme.surface);
                        contentColor = scheme.onSurface;
                        if (!matched) {
                            if (ColorMath.colorsEqual(background, scheme.surfaceVariant)) {
                                contentColor = scheme.onSurfaceVariant;
                            } else if (!ColorMath.colorsEqual(background, scheme.surfaceBright) && !ColorMath.colorsEqual(background, scheme.surfaceContainer) && !ColorMath.colorsEqual(background, scheme.surfaceContainerHigh)
                                    && !ColorMath.colorsEqual(background, scheme.surfaceContainerHighest) && !ColorMath.colorsEqual(background, scheme.surfaceContainerLow) && !ColorMath.colorsEqual(background, scheme.surfaceContainerLowest)) {
                                contentColor = 16L;
                            }
                        }
                    }
                    // A result of 16L is replaced by the color currently provided through LocalContentColor.
                    long resolved = contentColor == 16L ? SurfaceParts.packed((Color) function.consume(ContentColorKt.getLocalContentColor())) : contentColor;
                    function.endReplaceGroup();
                    ProvidedValue[] provided = new ProvidedValue[2];
                    float elevation = 0;
                    ProvidableCompositionLocal absoluteElevation = SurfaceKt.getLocalAbsoluteTonalElevation();
                    // The added elevation is 0, so children receive the same absolute elevation as
                    // the parent, for example 4 stays 4.
                    float totalElevation = ((Dp) function.consume(absoluteElevation)).getValue() + elevation;
                    // Both values are provided to the content: the resolved content color and the
                    // total elevation.
                    provided[0] = ContentColorKt.getLocalContentColor().provides(ColorMath.box(resolved));
                    provided[1] = absoluteElevation.provides(SurfaceParts.dp(totalElevation));
                    CompositionLocalKt.CompositionLocalProvider(provided,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-70914509, true,
                            SurfaceParts.surfaceContent(SizeKt.fillMaxSize(Modifier.Companion, 1f), shape, background, totalElevation, elevation, content), function, 54), function, 56);
                }
                return unit;
            }
            // The scheme takes the theme background in two argument slots, the 14th and the 16th.
            // The content is a new OptionsPanel with $captures 1.
            default: {
                Composer function = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && function.getSkipping()) {
                    function.skipToGroupEnd();
                } else {
                    GameTheme colors = $colors;
                    long background = colors.bgDeep;
                    ColorScheme given = ColorSchemes.darkScheme(background);
                    MaterialThemeKt.MaterialTheme(given, null, null, (Function2)
                            ComposableLambdaKt.rememberComposableLambda(-1031009808, true, new OptionsPanel(colors, $navigator, $callbacks, $first, $style, $second, $third, $extra, 1), function, 54), function,
                            3072, 6);
                }
                return unit;
            }
        }
    }
}
