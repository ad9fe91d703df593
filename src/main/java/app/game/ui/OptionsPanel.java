/*
 * Composes the options screen as three nested layers that pass the same nine captured fields
 * inward, each layer creating the next OptionsPanel with a lower kind. The outer layer derives a
 * dark color scheme from theme.bgDeep. The middle layer reads that scheme to pick a content color
 * and provides it, with the inherited tonal elevation, around a surface. The inner layer emits
 * three layout nodes by hand and places gameNavigation and the footer inside them. The four
 * MutableState holders go inward twice: as current values and as remembered savers. All layers
 * share one Composer, whose start and end calls must stay paired.
 */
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
 * Draws one part of the options screen, chosen by kind. Default (2) builds a color scheme and
 * wraps case 1; case 1 draws a surface and wraps case 0; case 0 lays out the settings and the
 * footer.
 */
public final class OptionsPanel implements Function2 {
    /**
     * Any value other than 0 or 1 selects the outermost layer; the inner layers are always created
     * with 1 and then 0, never with the caller's value.
     */
    public final int kind;
    /**
     * Read at every layer: bgDeep feeds the color scheme and the surface background, and the whole
     * theme goes to the gradient surface and the footer.
     */
    public final GameTheme theme;
    public final AdManager adManager;
    /**
     * Passed through unchanged, together with adManager, to gameNavigation at the innermost layer.
     */
    public final EconomyRepository repository;
    /**
     * Handed to every SettingsSaver and compared with changedInstance to decide whether the
     * remembered savers are rebuilt.
     */
    public final SharedPreferences preferences;
    /**
     * sfx, haptics and shineFlow must hold Boolean values and music a MusicTrack; the innermost
     * layer casts and unboxes them, so another type throws ClassCastException and a null Boolean
     * throws NullPointerException.
     */
    public final MutableState sfx;
    public final MutableState haptics;
    public final MutableState music;
    public final MutableState shineFlow;

    /**
     * Each nested layer is built through this constructor with the same field values and only kind
     * changed, so a new field must also be threaded through both nested constructions in invoke.
     */
    public OptionsPanel(GameTheme theme, AdManager adManager, EconomyRepository repository, SharedPreferences preferences, MutableState sfx, MutableState haptics, MutableState music, MutableState shineFlow, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.adManager = adManager;
        this.repository = repository;
        this.preferences = preferences;
        this.sfx = sfx;
        this.haptics = haptics;
        this.music = music;
        this.shineFlow = shineFlow;
    }

    /**
     * composerArg must be a Composer and changedArg a Number for every kind; each kind returns
     * Unit whether it composes or skips.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The body is skipped through composer.skipToGroupEnd() only when the low two bits of changedArg equal
                // 2 and composer.getSkipping() returns true; any other flag value runs the whole body again.
                if (((((Number) changedArg).intValue() & 3) == 2) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Outer column filling the screen
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The key hash and composition locals are captured before startReusableNode,
                    // so they describe the slot position where the column is emitted; each box
                    // repeats this capture at its own position.
                    int columnHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
                    // materializeModifier resolves composed modifier elements with this composer;
                    // fillMaxSize is reused afterwards, chained after the weight and after the
                    // width limit.
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
                    ComposeUiNode.Companion.getClass();
                    // One node constructor is fetched here and used for all three nodes, and the
                    // setter functions fetched below are likewise shared by them.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The three nodes below each repeat this same sequence: startReusableNode(), then
                    // createNode(constructor) when composer.inserting is set or useNode() otherwise, then measure
                    // policy, locals, hash and modifier. Each one must later be closed by its own
                    // endNode (below).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeRuntime.setNodeValue(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeRuntime.setNodeValue(composer, setLocals, columnLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written only when a node is being created (composer.inserting) or when
                    // the stored value from rememberedValue() differs from the current hash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                        composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeRuntime.setNodeValue(composer, setModifier, columnModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                    }
                    // Weighted box with the theme background
                    Modifier weighted = new LayoutWeightElement(AppHelpers.coerceAtMostFloat(1.0F, Float.MAX_VALUE), true).then(fillMaxSize);
                    GameTheme colors = theme;
                    Modifier themed = ThemeSurfaces.gradientSurface(weighted, colors);
                    // This box carries the weighted modifier, so the column gives it the height
                    // left over once the footer, its unweighted sibling, has been measured; its
                    // child is aligned top-center, which centers the narrower inner box
                    // horizontally.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                    int boxHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, themed);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, setMeasurePolicy, boxPolicy);
                    ComposeRuntime.setNodeValue(composer, setLocals, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        composer.updateRememberedValue(boxHash); composer.apply(boxHash, setHash);
                    }
                    ComposeRuntime.setNodeValue(composer, setModifier, boxModifier);
                    // Inner box limited in width
                    Modifier widthLimited = layout.Sizes.widthIn(520).then(fillMaxSize);
                    // The width limit comes before fillMaxSize in the chain, so the fill applies
                    // inside whatever constraint widthIn sets rather than across the whole screen
                    // width.
                    MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int innerHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier innerModifier = ComposedModifierKt.materializeModifier(composer, widthLimited);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, setMeasurePolicy, innerPolicy);
                    ComposeRuntime.setNodeValue(composer, setLocals, innerLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                        composer.updateRememberedValue(innerHash); composer.apply(innerHash, setHash);
                    }
                    ComposeRuntime.setNodeValue(composer, setModifier, innerModifier);
                    // The four holders are read once per run. Their current values go to
                    // gameNavigation, while the holders themselves go to the savers that write
                    // them back.
                    MutableState soundEnabled = sfx;
                    // The values are read during composition, so a change to any of these holders
                    // makes this layer run again and read the new value.
                    boolean soundOn = (Boolean) soundEnabled.getValue();
                    MutableState hapticsEnabled = haptics;
                    boolean hapticsOn = (Boolean) hapticsEnabled.getValue();
                    MutableState musicTrack = music;
                    MusicTrack track = (MusicTrack) musicTrack.getValue();
                    MutableState shineFlowEnabled = shineFlow;
                    boolean shineFlowOn = (Boolean) shineFlowEnabled.getValue();
                    // Each saver is remembered under its own group key and rebuilt only when
                    // composer.changedInstance(preferences) reports a change or the slot still holds Composer.Empty.
                    // Every startReplaceGroup must stay paired with its endReplaceGroup(), and the keys must stay distinct.
                    composer.startReplaceGroup(-654272315);
                    // The same preferences instance is checked in all four groups, so a new
                    // instance rebuilds all four savers in a single pass.
                    SharedPreferences preferences = this.preferences;
                    boolean soundChanged = composer.changedInstance(preferences);
                    Object soundSlot = composer.rememberedValue();
                    // The Empty sentinel is fetched once and compared by identity with each slot;
                    // on first composition every slot holds it, so every saver is created then.
                    Object empty = Composer.Companion.getEmpty();
                    if (soundChanged || soundSlot == empty) {
                        // The last SettingsSaver argument selects the setting: 0 sfx, 1
                        // shineFlow, 2 haptics, 3 music. It must match the holder passed
                        // alongside it.
                        soundSlot = new SettingsSaver(preferences, soundEnabled, 0);
                        // Only preferences is compared here; if a holder is replaced while
                        // preferences stays the same instance, the saver remembered in this slot
                        // keeps the holder it was built with.
                        composer.updateRememberedValue(soundSlot);
                    }
                    // The remembered slot is typed only as Object, so this cast requires
                    // SettingsSaver to implement Function1.
                    Function1 saveSound = (Function1) soundSlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-654269039);
                    boolean shineFlowChanged = composer.changedInstance(preferences);
                    Object shineFlowSlot = composer.rememberedValue();
                    if (shineFlowChanged || shineFlowSlot == empty) {
                        shineFlowSlot = new SettingsSaver(preferences, shineFlowEnabled, 1);
                        composer.updateRememberedValue(shineFlowSlot);
                    }
                    Function1 saveShineFlow = (Function1) shineFlowSlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-654265459);
                    boolean hapticsChanged = composer.changedInstance(preferences);
                    Object hapticsSlot = composer.rememberedValue();
                    if (hapticsChanged || hapticsSlot == empty) {
                        hapticsSlot = new SettingsSaver(preferences, hapticsEnabled, 2);
                        composer.updateRememberedValue(hapticsSlot);
                    }
                    Function1 saveHaptics = (Function1) hapticsSlot;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-654262069);
                    boolean musicChanged = composer.changedInstance(preferences);
                    Object musicSlot = composer.rememberedValue();
                    if (musicChanged || musicSlot == empty) {
                        musicSlot = new SettingsSaver(preferences, musicTrack, 3);
                        composer.updateRememberedValue(musicSlot);
                    }
                    Function1 saveMusic = (Function1) musicSlot;
                    // By this point all four replace groups are closed, so every saver and value
                    // exists before gameNavigation emits its content into the inner box.
                    composer.endReplaceGroup();
                    // The savers are passed in the order sound, haptics, shineFlow, music,
                    // which is the order of the values and the parameters (sound, haptics,
                    // shineFlow, music).
                    AppHelpers.gameNavigation(adManager, repository, soundOn, hapticsOn, shineFlowOn, track, saveSound, saveHaptics, saveShineFlow, saveMusic, composer,
                            64);
                    // These two endNode() calls close the inner width-limited box and then the
                    // weighted box. The footer is therefore placed in the outer column below them,
                    // which the last endNode() closes.
                    composer.endNode();
                    composer.endNode();
                    // The footer gets the same theme and becomes the column's second child,
                    // emitted after the weighted box has been closed.
                    Footer.footer(colors, composer, 0);
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // Same skip rule as kind 0; a skipped run does no scheme lookup and provides no
                // locals, leaving the previously composed surface in place.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GameTheme colors = theme;
                    // bgDeep serves twice: as the surface fill passed to surfaceContent and as the
                    // key compared against the scheme colors to choose the content color.
                    long background = colors.bgDeep;
                    MutableState soundEnabled = sfx;
                    MutableState hapticsEnabled = haptics;
                    EconomyRepository repository = this.repository;
                    MutableState musicTrack = music;
                    MutableState shineFlowEnabled = shineFlow;
                    // The content is a new OptionsPanel with kind 0, built from the same
                    // captured fields.
                    Function2 content = ComposableLambdaKt.rememberComposableLambda(299308171, true, new OptionsPanel(colors, adManager, repository, preferences, soundEnabled, hapticsEnabled, musicTrack, shineFlowEnabled, 0), composer, 54);
                    ProvidableCompositionLocal elevationLocal = SurfaceKt.getLocalAbsoluteTonalElevation();
                    Shape shape = RectangleShapeKt.getRectangleShape();
                    ProvidableCompositionLocal schemeLocal = ColorSchemeKt.getLocalColorScheme();
                    // This replace group encloses the scheme lookup and the content-color choice,
                    // including the LocalContentColor read that happens only for 16L, and it is
                    // closed right after that read.
                    composer.startReplaceGroup(-1680936624);
                    // The scheme comes from LocalColorScheme; when this layer runs inside the
                    // default layer's MaterialTheme, it is the dark scheme built there from the
                    // same bgDeep.
                    SchemeColors scheme = new SchemeColors((ColorScheme) composer.consume(schemeLocal));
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
                        // onSurface is assigned before the surface check and kept when the
                        // background equals surface or any of the six surfaceBright and
                        // surfaceContainer colors; a background equal to surfaceContainerLow, for
                        // example, makes the negated chain false and leaves onSurface.
                        contentColor = scheme.onSurface;
                        if (!matched) {
                            // surfaceVariant is checked before the container colors, and it is the
                            // only one of these that maps to onSurfaceVariant.
                            if (ColorMath.colorsEqual(background, scheme.surfaceVariant)) {
                                contentColor = scheme.onSurfaceVariant;
                            } else if (!ColorMath.colorsEqual(background, scheme.surfaceBright) && !ColorMath.colorsEqual(background, scheme.surfaceContainer) && !ColorMath.colorsEqual(background, scheme.surfaceContainerHigh)
                                    && !ColorMath.colorsEqual(background, scheme.surfaceContainerHighest) && !ColorMath.colorsEqual(background, scheme.surfaceContainerLow) && !ColorMath.colorsEqual(background, scheme.surfaceContainerLowest)) {
                                // Reached only when the background equals none of the scheme
                                // colors checked above.
                                contentColor = 16L;
                            }
                        }
                    }
                    // A result of 16L is replaced by the color currently provided through LocalContentColor.
                    long resolved = contentColor == 16L ? SurfaceParts.packed((Color) composer.consume(ContentColorKt.getLocalContentColor())) : contentColor;
                    composer.endReplaceGroup();
                    ProvidedValue[] provided = new ProvidedValue[2];
                    // With elevation at 0, totalElevation equals the absolute tonal elevation
                    // inherited from outside; an inherited 2 dp stays 2 dp.
                    float elevation = 0;
                    ProvidableCompositionLocal absoluteElevation = SurfaceKt.getLocalAbsoluteTonalElevation();
                    float totalElevation = ((Dp) composer.consume(absoluteElevation)).getValue() + elevation;
                    // Everything inside the surface, the kind-0 layer included, reads resolved as
                    // its LocalContentColor.
                    provided[0] = ContentColorKt.getLocalContentColor().provides(ColorMath.box(resolved));
                    // Nested Material surfaces read this value as the elevation they start from.
                    provided[1] = absoluteElevation.provides(SurfaceParts.dp(totalElevation));
                    // The provider wraps a remembered lambda built by SurfaceParts.surfaceContent
                    // from a fill-size modifier, the rectangle shape, the background color, both
                    // elevations and the kind-0 content.
                    CompositionLocalKt.CompositionLocalProvider(provided,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-70914509, true,
                            SurfaceParts.surfaceContent(SizeKt.fillMaxSize(Modifier.Companion, 1f), shape, background, totalElevation, elevation, content), composer, 54), composer, 56);
                }
                return unit;
            }
            // The scheme takes the theme background in two argument slots, the 14th and the 16th.
            // The content is a new OptionsPanel with kind 1.
            default: {
                Composer composer = (Composer) composerArg;
                // Same skip rule again; a skipped run builds no scheme and creates no new inner
                // panel.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GameTheme colors = theme;
                    long background = colors.bgDeep;
                    // The scheme is rebuilt from bgDeep on every run that is not skipped, so a new
                    // bgDeep reaches both inner layers when this layer recomposes.
                    ColorScheme given = ColorSchemes.darkScheme(background);
                    // MaterialTheme provides the scheme to its content, and that is how the kind-1
                    // layer's LocalColorScheme read receives it.
                    MaterialThemeKt.MaterialTheme(given, null, null, (Function2)
                            ComposableLambdaKt.rememberComposableLambda(-1031009808, true, new OptionsPanel(colors, adManager, repository, preferences, sfx, haptics, music, shineFlow, 1), composer, 54), composer,
                            3072, 6);
                }
                return unit;
            }
        }
    }
}
