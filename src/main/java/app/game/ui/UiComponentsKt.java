/*
 * Builds the game's Compose UI: GameScreen runs one attempt at a wave, BoardGrid draws its 6 by 6
 * board, and ActionButton, InfoDialog and TutorialPage are the reusable button, dialog and
 * tutorial card drawn on that screen. GameScreen remembers a BoardState seeded from wave and
 * attempt, and keys most of its per-board state on that object, so a new board resets them
 * together. It drives the clock, sounds, hint timeout and chain reset through LaunchedEffects, and
 * hands the same state objects to the callbacks it builds. Those callbacks reach commitWaveOnce,
 * which guards the exit job with the leaving flag, and isInRange, which tests a cell against the
 * moving shine ring.
 */
package app.game.ui;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.LifecycleOwner;

import ads.AdState;
import ads.StateFunction;
import background.Backgrounds;
import border.Borders;
import app.economy.dao.Counter;
import app.economy.dao.EconomyRepository;
import app.game.board.BoardState;
import app.game.board.Completed;
import app.game.board.Difficulty;
import app.game.board.GamePhase;
import app.game.board.Letter;
import app.game.board.Playing;
import app.game.board.Tile;
import app.game.board.TimeUp;
import gestures.Clickables;
import graphics.ColorMath;
import layout.Arrangements;
import layout.Paddings;
import layout.Sizes;
import material.ProgressIndicators;
import material.Texts;
import runtime.ComposeRuntime;
import shapes.RoundedShapes;
import app.audio.SoundHolder;
import app.audio.SoundManager;
import app.theme.GameTheme;
import app.theme.GameThemes;
import app.theme.SurfaceStyle;
import app.theme.ThemeSurfaces;

import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Holds only static members: two shared constants, the composable functions, the exit guard, the
 * shine-ring test and small accessors for snapshot state. No instance is ever created, and no
 * mutable state lives in the class itself. All state lives in composition slots or in the objects
 * GameScreen remembers and passes to its callbacks.
 */
public abstract class UiComponentsKt {
    /**
     * Color constant shared by the HINT and HINT+ buttons and passed to every board cell as the
     * base color for tileSurface, so changing it restyles both the hint row and the whole grid at
     * once.
     */
    public static final long mutedColor = ColorKt.Color(4289756407L);
    /**
     * Three slides, each a Pair of heading and body text. TutorialPage clamps its page index into
     * this list, while GameScreen treats tutorialPage values 0 to 2 as visible and 3 as finished.
     * That limit of 3 and the size of this list must stay equal, or a slide is skipped or the
     * overlay keeps showing a clamped last slide.
     */
    public static final List tutorialSlides = CollectionsKt.listOf(new Pair[]{new Pair("MERGE", "Tap a tile, then an adjacent matching tile:\nα + α → β.\nReach the target letter before time runs out."), new Pair("SHINE WAVE", "The glow sweeps the board — and it changes\ndirection every wave.\nMerge two LIT tiles for a resonance: α + α → γ."), new Pair("CHAINS & TRAPS", "Resonance merges in a row build a chain\nworth bonus gems.\nLocked CAPITAL tiles appear from wave 8 —\nclear them with a resonance merge beside them.")});

    /**
     * Draws a themed, clickable text button: an outer Box with the theme's content padding, an
     * inner Box carrying the surface, the click handling and 16 by 10 padding, and a 13 sp medium
     * label. Bit 4 of defaults means enabled was not supplied; it then becomes true whatever value
     * was passed. So a call such as the PAUSE button's (false, defaults 4) still gives an enabled
     * button, while defaults 0 uses the passed flag.
     */
    public static final void ActionButton(String text, long color, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(1761718601);
        int dirty;
        // Each parameter owns a three-bit slot in changed and in dirty: text in mask 0xe, color
        // 0x70, enabled 0x380 and onClick 0x1c00. A slot the caller already filled is trusted as
        // is. An empty slot is filled by asking the composer, setting the slot's changed value (4,
        // 32, 256 or 2048) or its unchanged value (2, 16, 128 or 1024).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            // A defaulted enabled is marked with both low bits of its slot, so it is treated as
            // fixed and never counts as changed when deciding whether to skip.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The body is skipped only when every parameter slot reads as unchanged and the composer
        // is in a pass that allows skipping. One changed argument, for example a new label text,
        // re-runs both boxes and the label.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // The theme and the sound manager come from composition locals. A different provider
            // value recomposes this button even when all four arguments are equal.
            GameTheme theme = (GameTheme) composer.consume(GameThemes.localTheme);
            SoundManager sound = (SoundManager) composer.consume(SoundHolder.localSound);
            Modifier containerModifier = ThemeSurfaces.contentPadding(theme);
            Alignment contentCenter = Alignment.Companion.getCenter();
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentCenter, false);
            int outerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = ComposedModifierKt.materializeModifier(composer, containerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused. Measure policy, resolved locals and modifier are then pushed to it. The
            // composite key hash is re-applied only when it differs from the remembered one, which
            // avoids redundant node updates.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.setNodeValue(composer, setLocalMap, outerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                composer.updateRememberedValue(outerKeyHash); composer.apply(outerKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.setNodeValue(composer, setModifier, outerModifier);
            // The surface is chosen from the theme, the button color and enabled, so a disabled
            // button stays in the layout and is only drawn differently.
            Modifier surfaceModifier = ThemeSurfaces.buttonSurface(theme, color, enabled);
            composer.startReplaceGroup(-1901061602);
            // The click wrapper is rebuilt when onClick's slot reads changed (2048 in the 0x1c00
            // slot) or when a different SoundManager instance arrives. Otherwise the remembered
            // MultiAction keeps its old references, which is why both values are keys here.
            boolean clickChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(sound);
            Object clickSlot = composer.rememberedValue();
            if (clickChanged || clickSlot == Composer.Companion.getEmpty()) {
                clickSlot = new MultiAction(sound, 4, onClick);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 click = (Function0) clickSlot;
            composer.endReplaceGroup();
            // Taps are gated by enabled in clickable before the wrapper runs. The 16 and 10 units
            // of padding sit inside the clickable area, so the whole padded surface responds.
            Modifier innerModifier = Paddings.padding(Clickables.clickable(surfaceModifier, enabled, click, 6), 16, 10);
            MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentCenter, false);
            int innerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, innerPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, innerMaterialized);
            // The label's change bits are forwarded from this function's text slot (dirty & 0xe).
            // This lets the Text skip when only the color or the click handler changed.
            Texts.text(text, null, ThemeSurfaces.buttonContentColor(theme, color, enabled), TextUnitKt.getSp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, dirty & 0xe | 0x30c00, 0, 131026);
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns a scope when this function read state that can change.
        // Registering ActionButtonContent with the original arguments lets the runtime re-run just
        // this button later, with the same changed and defaults values.
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new ActionButtonContent(text, color, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Draws the board as a Column of six Rows of six square cells, each showing one tile's letter.
     * For each index it combines isLit, the board's selectedIndex and the hint pair into the flags
     * that tileSurface paints, and it wires onTileClick with that index. boardState.tiles must
     * hold at least 36 tiles in row-major order, or the get call throws.
     */
    public static final void BoardGrid(BoardState boardState, int version, Function1 isLit, Pair hint, Function1 onTileClick, Composer composer, int changed) {
        int dirtyBase;
        composer.startRestartGroup(-1015992096);
        if ((changed & 6) == 0) {
            // Bit 8 in the caller's changed selects an identity comparison for boardState instead
            // of equals. GameScreen passes 8, so the board slot reads changed only when a
            // different BoardState object arrives.
            dirtyBase = (((changed & 8) == 0 ? composer.changed(boardState) : composer.changedInstance(boardState)) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changedInstance(isLit) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(hint) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0 ? dirtyBase | (composer.changedInstance(onTileClick) ? 16384 : 8192) : dirtyBase;
        // The skip test covers the slots of boardState, isLit, hint and onTileClick. When all four
        // read unchanged in a skippable pass, the previous grid layout is reused as is.
        if ((dirty & 0x2483) == 9346 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            Modifier base = Modifier.Companion;
            // OLED themes draw the board without a panel surface; every other style wraps it in a
            // panel with a corner value of 16.
            Modifier surface = gameTheme.surface != SurfaceStyle.OLED ? ThemeSurfaces.panelSurface(base, gameTheme, 16) : base;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Modifier boardModifier = fillWidth.then(surface);
            SurfaceStyle neumorphic = SurfaceStyle.NEUMORPHIC;
            SurfaceStyle style = gameTheme.surface;
            // Neumorphic style gets 10 units of board padding and 6 per cell further down; all
            // other styles get 6 and 3.
            Modifier paddedBoard = Paddings.padding(boardModifier, style == neumorphic ? (float) 10 : 6);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedBoard);
            ComposeUiNode.Companion.getClass();
            Function0 columnFactory = ComposeUiNode.Companion.getConstructor();
            // Same node emission as in ActionButton: the column node is created once and then
            // reused, and its key hash is pushed only when it changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 columnKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, columnKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            composer.startReplaceGroup(1398668203);
            // Rows and columns are fixed at 6, and each cell reads tile row * 6 + column. For
            // example, row 2, column 3 reads tile 15 and row 5, column 5 reads tile 35.
            for (int row = 0; row < 6; row++) {
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                Function0 rowFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                Function2 rowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, rowKeyHashSetter);
                }
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                // A replace group wraps each row's inner loop, so the fixed count of six cells per
                // row gives stable slot positions for the remembered scale, effect, layer and
                // click values of every cell.
                composer.startReplaceGroup(1533591765);
                for (int column = 0; column < 6; column++) {
                    int index = row * 6 + column;
                    Tile tile = (Tile) ((List) boardState.tiles).get(index);
                    // A locked tile is never drawn lit, whatever isLit returns for its index.
                    // isLit is invoked during composition, so any state it reads subscribes this
                    // grid.
                    boolean lit = (Boolean) isLit.invoke(index) && !tile.locked;
                    Integer selectedIndex = boardState.selectedIndex;
                    // selectedIndex is null when nothing is selected. Otherwise only the cell
                    // whose index equals it gets the selected flag.
                    boolean selected = selectedIndex != null && selectedIndex.intValue() == index;
                    // A hint marks both cells of its pair. With the hint (14, 15), only indices 14
                    // and 15 are hinted; a null hint marks none.
                    boolean hinted = hint != null
                            && (index != ((Number) hint.getFirst()).intValue() && index != ((Number) hint.getSecond()).intValue() ? 0 : 1) == 1;
                    long tileId = tile.id;
                    composer.startReplaceGroup(1533602294);
                    // The scale is remembered per tile id. When a merge puts a tile with a new id
                    // into a cell, a fresh Animatable starting at 0.55, with 0.01 as its
                    // visibility threshold, replaces the old one. A cell whose tile keeps its id
                    // keeps its current scale.
                    boolean idChanged = composer.changed(tileId);
                    Object scaleSlot = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (idChanged || scaleSlot == empty) {
                        scaleSlot = AnimatableKt.Animatable(0.55F, 0.01f);
                        composer.updateRememberedValue(scaleSlot);
                    }
                    Animatable scale = (Animatable) scaleSlot;
                    composer.endReplaceGroup();
                    Long tileKey = tile.id;
                    composer.startReplaceGroup(1533605076);
                    // TilePopEffect receives the scale Animatable and is rebuilt only when that
                    // instance changes, which happens together with a new tile id.
                    boolean scaleChanged = composer.changedInstance(scale);
                    Object popSlot = composer.rememberedValue();
                    if (scaleChanged || popSlot == empty) {
                        popSlot = new TilePopEffect(scale);
                        composer.updateRememberedValue(popSlot);
                    }
                    Function2 pop = (Function2) popSlot;
                    composer.endReplaceGroup();
                    // Because the LaunchedEffect is keyed on the tile id, the pop effect starts
                    // when a cell first appears or its id changes. It is cancelled and restarted
                    // if the id changes again before it finishes.
                    EffectsKt.LaunchedEffect(tileKey, pop, composer, 0);
                    // Weight 1 with fill spreads the six cells evenly across the row, and aspect
                    // ratio 1 keeps each cell square at any screen width.
                    Modifier cell = Paddings.padding(AspectRatioKt.aspectRatio(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), 1f, false),
                            style == neumorphic ? (float) 6 : 3);
                    composer.startReplaceGroup(1533618297);
                    boolean scaleChanged2 = composer.changedInstance(scale);
                    Object layerSlot = composer.rememberedValue();
                    if (scaleChanged2 || layerSlot == empty) {
                        // The layer lambda holds the scale Animatable itself, not a copy of its
                        // current value, and it is rebuilt only when a different Animatable is
                        // made for the cell.
                        layerSlot = new GraphicsLayerUpdate(scale, 1);
                        composer.updateRememberedValue(layerSlot);
                    }
                    Function1 layer = (Function1) layerSlot;
                    composer.endReplaceGroup();
                    Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(cell, layer);
                    long tileColor = UiComponentsKt.mutedColor;
                    // tileSurface receives every visual flag at once. locked is passed apart from
                    // lit, so a locked tile can have its own look even though lit is already false
                    // for it.
                    Modifier tileModifier = ThemeSurfaces.tileSurface(scaled, gameTheme, lit, selected, hinted, tile.locked, tileColor);
                    composer.startReplaceGroup(1533632927);
                    // The click lambda is rebuilt when onTileClick's slot reads changed (16384 in
                    // the 0xe000 slot) or when the index changes. InvokeWithIntAction pairs this
                    // cell's index with onTileClick.
                    boolean clickChanged = (0xe000 & dirty) == 16384 | composer.changed(index);
                    Object clickSlot = composer.rememberedValue();
                    if (clickChanged || clickSlot == empty) {
                        clickSlot = new InvokeWithIntAction(index, onTileClick);
                        composer.updateRememberedValue(clickSlot);
                    }
                    Function0 click = (Function0) clickSlot;
                    composer.endReplaceGroup();
                    // Each cell forwards its index to onTileClick; the grid itself checks no game
                    // state (pause, tutorial, phase) before doing so.
                    Modifier clickableTile = Clickables.clickable(tileModifier, false, click, 7);
                    MeasurePolicy tilePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int tileKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap tileLocals = composer.getCurrentCompositionLocalMap();
                    Modifier tileMaterialized = ComposedModifierKt.materializeModifier(composer, clickableTile);
                    ComposeUiNode.Companion.getClass();
                    Function0 tileFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(tileFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), tilePolicy);
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), tileLocals);
                    Function2 tileKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tileKeyHash)) {
                        composer.updateRememberedValue(tileKeyHash); composer.apply(tileKeyHash, tileKeyHashSetter);
                    }
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), tileMaterialized);
                    Letter letter = tile.letter;
                    boolean locked = tile.locked;
                    // Locked tiles show their letter upper-cased, which is how the locked CAPITAL
                    // tiles named in the tutorial appear on the board.
                    String symbol = locked ? String.valueOf(Character.toUpperCase(letter.symbol)) : String.valueOf(letter.symbol);
                    long textColor;
                    if (locked) {
                        // Locked letters use the theme's danger color at 80% alpha instead of the
                        // rank gradient below.
                        textColor = ColorMath.withAlpha(gameTheme.danger, 0.8F);
                    } else {
                        Intrinsics.checkNotNullParameter(letter, "letter");
                        // Letters shade from blue-green to warm as their rank rises.
                        float rank = letter.ordinal() / (Letter.getEntries().size() - 1.0F);
                        // Worked values: the first letter (rank 0) gets red 0.55, green 0.75 and
                        // blue 0.95; the last letter (rank 1) gets 1.0, 0.6 and 0.3. A middle rank
                        // of 0.5 gives 0.775, 0.675 and 0.625, all fully opaque in sRGB.
                        textColor = ColorKt.Color(0.45F * rank + 0.55F, 0.75F - 0.15F * rank, 0.95F - rank * 0.65F, 1.0F, ColorSpaces.INSTANCE.getSrgb());
                    }
                    // Letters are 26 sp; locked letters are drawn extra-bold and the others
                    // medium, so weight as well as case sets locked tiles apart.
                    Texts.text(symbol, null, textColor, TextUnitKt.getSp(26), null, locked ? FontWeight.Companion.getExtraBold() : FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 131026);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        // The restart lambda stores all five arguments and changed, so state read during this
        // composition, such as state read through isLit, re-runs only the grid.
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new BoardGridContent(boardState, version, isLit, hint, onTileClick, changed));
        }
    }

    /**
     * Runs one attempt at a wave. It remembers a BoardState and the per-board state around it,
     * starts the effects that drive the clock, sounds, hint timeout, chain reset and coin sync,
     * and lays out the header, timer bar, stats, board, hint row, ad and bonus row and controls.
     * It then adds overlays for pause, flash, tutorial and out-of-moves, and the win or time-up
     * dialog. The screen reads gems only as a parameter; changing the gem count is left to the
     * callbacks and the caller.
     */
    public static final void GameScreen(int wave, int attempt, Difficulty difficulty, int startMoves, int gems, EconomyRepository economyRepository, AdState adState, Function0 onRetryAds, Function1 onWatchAd, boolean shineEnabled, boolean showTutorial, Function0 onTutorialDone, Function0 onWaveWon, Function0 onRetry, Function0 onQuit, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(difficulty, "difficulty");
        Intrinsics.checkNotNullParameter(adState, "adState");
        Intrinsics.checkNotNullParameter(onRetryAds, "onRetryAds");
        Intrinsics.checkNotNullParameter(onWatchAd, "onWatchAd");
        Intrinsics.checkNotNullParameter(onTutorialDone, "onTutorialDone");
        Intrinsics.checkNotNullParameter(onWaveWon, "onWaveWon");
        Intrinsics.checkNotNullParameter(onRetry, "onRetry");
        Intrinsics.checkNotNullParameter(onQuit, "onQuit");
        composer.startRestartGroup(578475927);
        int dirtyBase;
        // changed carries the first ten parameters in three-bit slots, from wave (0xe) up to
        // shineEnabled (0x70000000); changed1 carries the last five. Bit 0x40000 in changed makes
        // economyRepository compare by identity instead of equals.
        if ((changed & 6) == 0) {
            dirtyBase = changed | (composer.changed(wave) ? 4 : 2);
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(attempt) ? 32 : 16;
        }
        int sameFlag2 = 128;
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(difficulty) ? 256 : 128;
        }
        int sameFlag3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(startMoves) ? 2048 : 1024;
        }
        int sameFlag4 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.changed(gems) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= ((changed & 0x40000) == 0 ? composer.changed(economyRepository) : composer.changedInstance(economyRepository)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirtyBase |= composer.changed(adState) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(onRetryAds) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyBase |= composer.changedInstance(onWatchAd) ? 67108864 : 33554432;
        }
        int dirty = (0x30000000 & changed) == 0 ? dirtyBase | (composer.changed(shineEnabled) ? 536870912 : 268435456) : dirtyBase;
        int dirtyExtraBase;
        if ((changed1 & 6) == 0) {
            dirtyExtraBase = changed1 | (composer.changed(showTutorial) ? 4 : 2);
        } else {
            dirtyExtraBase = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyExtraBase |= composer.changedInstance(onTutorialDone) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyExtraBase |= composer.changedInstance(onWaveWon) ? 256 : sameFlag2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyExtraBase |= composer.changedInstance(onRetry) ? 2048 : sameFlag3;
        }
        int dirtyExtra = (changed1 & 0x6000) == 0 ? dirtyExtraBase | (composer.changedInstance(onQuit) ? 16384 : sameFlag4) : dirtyExtraBase;
        // The screen is skipped only when all fifteen parameter slots, ten in dirty and five in
        // dirtyExtra, read as unchanged. Any new gem count, ad state or callback instance re-runs
        // the whole body.
        if ((dirty & 0x12492493) == 306783378 && (dirtyExtra & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            SoundManager soundManager = (SoundManager) composer.consume(SoundHolder.localSound);
            // The coroutine scope is remembered once and tied to this composition. Coroutines
            // launched on it, such as the CommitWaveJob from commitWaveOnce, are cancelled when
            // GameScreen leaves the composition.
            Object scopeSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                CoroutineScope coroutineContext = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(coroutineContext);
                composer.updateRememberedValue(scopeHolder);
                scopeSlot = scopeHolder;
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            composer.startReplaceGroup(1510046364);
            int waveDirty = dirty & 0xe;
            // A new BoardState is made only when the wave slot or the attempt slot reads changed.
            // Its seed is wave * 1000 + attempt, so wave 3, attempt 2 gives 3002. Seeds stay
            // distinct only while attempt is below 1000; at 1000, wave 3 would share a seed with
            // wave 4, attempt 0.
            int boardKeysChanged = (waveDirty == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object boardSlot = composer.rememberedValue();
            if (boardKeysChanged != 0 || boardSlot == empty) {
                boardSlot = new BoardState(wave * 1000L + attempt, wave);
                composer.updateRememberedValue(boardSlot);
            }
            BoardState boardState = (BoardState) boardSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510049247);
            // Every remembered value from here to the flash Animatable, except tutorialPage, is
            // keyed on boardState. A retry or a new wave therefore resets moves, time, bonus uses,
            // status, move version, hint, leaving, shine origin and phase, pause, chain and flash
            // together.
            boolean counterReset = composer.changed(boardState);
            Object counterSlot = composer.rememberedValue();
            if (counterReset || counterSlot == empty) {
                // The Counter starts from startMoves. A later change of startMoves alone does not
                // rebuild it; only a new board does.
                counterSlot = new Counter(startMoves);
                composer.updateRememberedValue(counterSlot);
            }
            Counter counter = (Counter) counterSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510051450);
            boolean timeReset = composer.changed(boardState);
            Object timeSlot = composer.rememberedValue();
            int timeSeconds = difficulty.timeSeconds;
            if (timeReset || timeSlot == empty) {
                // Remaining time in milliseconds; a 60-second difficulty starts at 60000.
                // difficulty is not a key here, so a new difficulty with the same board keeps the
                // current clock.
                timeSlot = SnapshotLongStateKt.mutableLongStateOf(timeSeconds * 1000L);
                composer.updateRememberedValue(timeSlot);
            }
            MutableLongState remainingMillis = (MutableLongState) timeSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510054460);
            boolean bonusReset = composer.changed(boardState);
            Object bonusSlot = composer.rememberedValue();
            if (bonusReset || bonusSlot == empty) {
                // Counts the free time bonuses taken on this board. It is compared with
                // difficulty.timeBonuses when deciding whether the free +10s button appears.
                MutableIntState bonusState = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(bonusState);
                bonusSlot = bonusState;
            }
            MutableIntState bonusUses = (MutableIntState) bonusSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510056372);
            boolean statusReset = composer.changed(boardState);
            Object statusSlot = composer.rememberedValue();
            Playing playing = Playing.INSTANCE;
            if (statusReset || statusSlot == empty) {
                // The phase starts as Playing. With structural equality, writing an equal phase
                // again does not invalidate readers.
                statusSlot = SnapshotStateKt.mutableStateOf(playing, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusSlot);
            }
            MutableState status = (MutableState) statusSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510059228);
            boolean versionReset = composer.changed(boardState);
            Object versionSlot = composer.rememberedValue();
            if (versionReset || versionSlot == empty) {
                // The counter's coins and free moves are plain fields, so changing them alone
                // triggers no recomposition. movesVersion is read during composition and handed to
                // each callback that changes the counter; bumping it is what redraws the stats and
                // out-of-moves overlay.
                versionSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(versionSlot);
            }
            MutableIntState movesVersion = (MutableIntState) versionSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510061261);
            boolean hintReset = composer.changed(boardState);
            Object hintSlot = composer.rememberedValue();
            if (hintReset || hintSlot == empty) {
                // The hint is a pair of two board indices, or null when no hint shows. BoardGrid
                // highlights both cells of the pair.
                hintSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(hintSlot);
            }
            MutableState hint = (MutableState) hintSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510063805);
            boolean leavingReset = composer.changed(boardState);
            Object leavingSlot = composer.rememberedValue();
            if (leavingReset || leavingSlot == empty) {
                // leaving starts false for each board; commitWaveOnce is the code here that reads
                // and sets it.
                leavingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(leavingSlot);
            }
            MutableState leaving = (MutableState) leavingSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510065965);
            Object tutorialSlot = composer.rememberedValue();
            if (tutorialSlot == empty) {
                // The tutorial page is remembered without keys, so it survives retries and new
                // boards while GameScreen stays composed. showTutorial is read only the first
                // time: it starts the page at 0, or at 3, which hides the tutorial.
                tutorialSlot = SnapshotIntStateKt.mutableIntStateOf(showTutorial ? 0 : 3);
                composer.updateRememberedValue(tutorialSlot);
            }
            MutableIntState tutorialPage = (MutableIntState) tutorialSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510075330);
            boolean originReset = composer.changed(boardState);
            Object originSlot = composer.rememberedValue();
            if (originReset || originSlot == empty) {
                // The shine origin is a board index or null. isInRange returns false for every
                // tile while it is null.
                originSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(originSlot);
            }
            MutableState shineOrigin = (MutableState) originSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510077663);
            boolean phaseReset = composer.changed(boardState);
            Object phaseSlot = composer.rememberedValue();
            if (phaseReset || phaseSlot == empty) {
                // The wave phase is divided by boardState.waveDuration in isInRange to size the
                // shine ring, so 0 gives a ring of radius 0 around the origin.
                phaseSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(phaseSlot);
            }
            MutableFloatState wavePhase = (MutableFloatState) phaseSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510079677);
            boolean pausedReset = composer.changed(boardState);
            Object pausedSlot = composer.rememberedValue();
            if (pausedReset || pausedSlot == empty) {
                pausedSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pausedSlot);
            }
            MutableState paused = (MutableState) pausedSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510081756);
            boolean chainReset = composer.changed(boardState);
            Object chainSlot = composer.rememberedValue();
            if (chainReset || chainSlot == empty) {
                // The current resonance chain length. A value of 2 or more replaces the
                // instruction line under the board with RESONANCE ×n.
                chainSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(chainSlot);
            }
            MutableIntState chain = (MutableIntState) chainSlot;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510083894);
            boolean flashReset = composer.changed(boardState);
            Object flashSlot = composer.rememberedValue();
            if (flashReset || flashSlot == empty) {
                // The flash alpha starts at 0 with a 0.01 visibility threshold, so no flash
                // overlay is drawn until something animates it above 0.
                Animatable flashAnimatable = AnimatableKt.Animatable(0.0F, 0.01f);
                composer.updateRememberedValue(flashAnimatable);
                flashSlot = flashAnimatable;
            }
            Animatable flash = (Animatable) flashSlot;
            composer.endReplaceGroup();
            // Page values 0 to 2 index tutorialSlides; 3 means finished. While the tutorial shows,
            // it is one of the timer effect's keys and the out-of-moves overlay is withheld.
            boolean tutorialVisible = tutorialPage.getIntValue() < 3;
            // Rounds the remaining time up to whole seconds: 14001 ms gives 15, 15000 ms gives 15,
            // 1 ms gives 1, and only 0 ms gives 0. The display therefore never reads 0s while any
            // time remains.
            int secondsLeft = (int) ((getMillisValue(remainingMillis) + 999) / 1000);
            composer.startReplaceGroup(1510091348);
            Object resumedSlot = composer.rememberedValue();
            if (resumedSlot == empty) {
                // resumed starts true and is remembered without keys. It is shared with the
                // lifecycle effect below and is a key of the timer effect.
                resumedSlot = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(resumedSlot);
            }
            MutableState resumed = (MutableState) resumedSlot;
            composer.endReplaceGroup();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(1510095681);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (ownerChanged || lifecycleSlot == empty) {
                // The DisposableEffect is keyed on the lifecycle owner. A new owner disposes the
                // old effect and sets up a new StateFunction with the new owner and the same
                // resumed state.
                lifecycleSlot = new StateFunction(lifecycleOwner, resumed, 1);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Function1 lifecycleEffect = (Function1) lifecycleSlot;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(lifecycleOwner, lifecycleEffect, composer, 0);
            composer.startReplaceGroup(1510111774);
            boolean counterChanged = composer.changedInstance(counter);
            int economyDirty = 0x70000 & dirty;
            // The repository counts as changed when its slot reads 131072, or, when the caller
            // asked for identity comparison with 0x40000, when a different instance arrives.
            // LaunchedEffect restarts only on its key, boardState, so a running SyncCoinsJob keeps
            // the lambda it started with until the board changes, even if this remembered lambda
            // is rebuilt.
            boolean syncChanged = counterChanged | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(movesVersion);
            Object syncSlot = composer.rememberedValue();
            if (syncChanged || syncSlot == empty) {
                syncSlot = new SyncCoinsJob(movesVersion, economyRepository, counter);
                composer.updateRememberedValue(syncSlot);
            }
            Function2 syncEffect = (Function2) syncSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(boardState, syncEffect, composer, 0);
            composer.startReplaceGroup(1510133213);
            // Every ExitWaveAction includes secondsLeft in its keys, so these actions are rebuilt
            // each time the shown second changes.
            boolean backBase = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter);
            int difficultyDirty = dirty & 0x380;
            // The back action is also rebuilt when the board, wave, difficulty, scope, counter,
            // repository, leaving or onQuit changes. Pressing back therefore always uses the
            // values shown on screen at that moment.
            boolean backKeys = backBase | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState);
            int quitDirty = dirtyExtra & 0xe000;
            boolean backChanged = quitDirty == 16384 | backKeys;
            Object backSlot = composer.rememberedValue();
            if (backChanged || backSlot == empty) {
                ExitWaveAction exitAction;
                // The system back action, the header arrow, RESTART, HOME and the dialog buttons
                // all go through ExitWaveAction. They differ only in the callback and the last
                // argument.
                exitAction = new ExitWaveAction(onQuit, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, boardState, 0);
                composer.updateRememberedValue(exitAction);
                backSlot = exitAction;
            }
            Function0 onBack = (Function0) backSlot;
            composer.endReplaceGroup();
            // System back is handled by onBack, the ExitWaveAction built with onQuit and last
            // argument 0.
            BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            // The timer effect is keyed on the board, resumed, tutorial visibility and paused. A
            // change of any of them cancels the running WaveTimerJob and starts one built from
            // current values.
            Object[] timerKeys = new Object[4];
            Boolean resumedValue = (Boolean) resumed.getValue();
            // getClass() here only makes a null held in resumed fail at once with a
            // NullPointerException, before the value becomes a key.
            resumedValue.getClass();
            Boolean tutorialKey = tutorialVisible;
            Boolean pausedValue = (Boolean) paused.getValue();
            pausedValue.getClass();
            timerKeys[0] = boardState;
            timerKeys[1] = resumedValue;
            timerKeys[2] = tutorialKey;
            timerKeys[3] = pausedValue;
            composer.startReplaceGroup(1510142654);
            // The timer job receives the remaining time, phase and status as state objects rather
            // than their current values, so it can read and write them while it runs. The job is
            // rebuilt when any of these objects or the board changes.
            boolean timerChanged = composer.changed(paused) | composer.changed(tutorialVisible) | composer.changedInstance(boardState) | composer.changed(remainingMillis) | composer.changed(wavePhase) | composer.changed(status);
            Object timerSlot = composer.rememberedValue();
            if (timerChanged || timerSlot == empty) {
                timerSlot = new WaveTimerJob(tutorialVisible, boardState, resumed, paused, remainingMillis, wavePhase, status);
                composer.updateRememberedValue(timerSlot);
            }
            Function2 timerEffect = (Function2) timerSlot;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(timerKeys, timerEffect, composer, 0);
            GamePhase statusValue = (GamePhase) status.getValue();
            composer.startReplaceGroup(1510164978);
            boolean soundChanged = composer.changed(status) | composer.changedInstance(soundManager);
            Object soundSlot = composer.rememberedValue();
            if (soundChanged || soundSlot == empty) {
                soundSlot = new StatusSoundEffect(soundManager, status);
                composer.updateRememberedValue(soundSlot);
            }
            Function2 soundEffect = (Function2) soundSlot;
            composer.endReplaceGroup();
            // Keyed on the status value, so StatusSoundEffect runs once per phase change, such as
            // Playing to Completed, and not on unrelated recompositions.
            EffectsKt.LaunchedEffect(statusValue, soundEffect, composer, 0);
            Pair hintValue = (Pair) hint.getValue();
            composer.startReplaceGroup(1510173998);
            boolean hintChanged = composer.changed(hint);
            Object hintTimeoutSlot = composer.rememberedValue();
            if (hintChanged || hintTimeoutSlot == empty) {
                hintTimeoutSlot = new ClearHintJob(hint);
                composer.updateRememberedValue(hintTimeoutSlot);
            }
            Function2 hintTimeout = (Function2) hintTimeoutSlot;
            composer.endReplaceGroup();
            // Keyed on the hint value: each new hint pair, or clearing it to null, cancels the
            // running ClearHintJob and starts another.
            EffectsKt.LaunchedEffect(hintValue, hintTimeout, composer, 0);
            Integer chainValue = chain.getIntValue();
            composer.startReplaceGroup(1510177929);
            boolean chainChanged = composer.changed(chain);
            Object chainResetSlot = composer.rememberedValue();
            if (chainChanged || chainResetSlot == empty) {
                chainResetSlot = new DelayedResetJob(chain);
                composer.updateRememberedValue(chainResetSlot);
            }
            Function2 chainResetEffect = (Function2) chainResetSlot;
            composer.endReplaceGroup();
            // Keyed on the chain value, so every change of the chain length, up or down, restarts
            // DelayedResetJob from the beginning.
            EffectsKt.LaunchedEffect(chainValue, chainResetEffect, composer, 0);
            // The free time bonus is offered only when the difficulty does not charge for time and
            // fewer bonuses than its limit have been used. With timeBonuses 2 and one bonus used,
            // one more remains.
            int canAddTime = !difficulty.paidTimeBonus && bonusUses.getIntValue() < difficulty.timeBonuses ? 1 : 0;
            int showTimeBonus;
            // The time-bonus area is filled only in the last 15 seconds of a Playing board.
            // Showing no bonus does not depend on canAddTime alone.
            if (secondsLeft <= 15 && Intrinsics.areEqual((GamePhase) status.getValue(), playing)) {
                showTimeBonus = 1;
            } else {
                showTimeBonus = 0;
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier fillScreen = SizeKt.fillMaxSize(base, 1f);
            float padding16 = 16;
            Modifier screenModifier = Paddings.padding(fillScreen, padding16);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            // The outer column of the screen, padded by 16 on every side. Header, timer bar,
            // stats, board and button rows stack in it from the top and are centered horizontally.
            MeasurePolicy screenPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
            int screenKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 screenFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(screenFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), screenPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), screenLocals);
            Function2 screenKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
                composer.updateRememberedValue(screenKeyHash); composer.apply(screenKeyHash, screenKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), screenMaterialized);
            SpacerKt.Spacer(Sizes.height(base, 24), composer, 0);
            Modifier headerModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            Arrangement.Horizontal spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
            int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            Function0 headerFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), headerPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), headerLocals);
            Function2 headerKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, headerKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), headerMaterialized);
            long backColor = gameTheme.getTextDim();
            long backSize = TextUnitKt.getSp(24);
            composer.startReplaceGroup(473800571);
            boolean backArrowChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                    | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState) | quitDirty == 16384;
            Object backArrowSlot = composer.rememberedValue();
            if (backArrowChanged || backArrowSlot == empty) {
                // The header arrow calls onQuit through an ExitWaveAction with last argument 4.
                // Its keys match those of the system back action.
                backArrowSlot = new ExitWaveAction(onQuit, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, boardState, 4);
                composer.updateRememberedValue(backArrowSlot);
            }
            Function0 onBackArrow = (Function0) backArrowSlot;
            composer.endReplaceGroup();
            Modifier backClickable = Clickables.clickable(base, false, onBackArrow, 7);
            float padding8 = 8;
            Texts.text("\u2039", Paddings.padding(backClickable, padding8, 0.0F, 2), backColor, backSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            // Locale.ROOT keeps the upper-casing the same whatever the device's language is, so
            // the title reads the same everywhere.
            String difficultyName = difficulty.label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(difficultyName, "toUpperCase(...)");
            // The header title reads, for example, "WAVE 4 · " followed by the upper-cased
            // difficulty label.
            String waveTitle = "WAVE " + wave + " \u00b7 " + difficultyName;
            long titleSize = TextUnitKt.getSp(16);
            FontWeight normalWeight = FontWeight.Companion.getNormal();
            FontWeight boldWeight = FontWeight.Companion.getBold();
            Texts.text(waveTitle, null, gameTheme.textPrimary, titleSize, null, boldWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // Shows the board's target letter in glow cyan, the same color as the timer bar while
            // more than 10 seconds remain.
            Texts.text("target " + boardState.targetLetter.symbol, null, gameTheme.getGlowCyan(), TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0, 131026);
            composer.endNode();
            float padding12 = 12;
            SpacerKt.Spacer(Sizes.height(base, padding12), composer, 0);
            composer.startReplaceGroup(-1056267306);
            // The progress lambda holds the difficulty and the remaining-time state and is rebuilt
            // when either changes.
            boolean progressChanged = composer.changed(remainingMillis) | difficultyDirty == 256;
            Object progressSlot = composer.rememberedValue();
            if (progressChanged || progressSlot == empty) {
                progressSlot = new MultiAction(difficulty, 2, remainingMillis);
                composer.updateRememberedValue(progressSlot);
            }
            Function0 progress = (Function0) progressSlot;
            composer.endReplaceGroup();
            // The timer bar switches to the danger color once secondsLeft is 10 or less, for
            // example at 10000 ms remaining.
            ProgressIndicators.linearProgress(progress, Sizes.height(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 6),
                    secondsLeft <= 10 ? gameTheme.getDanger() : gameTheme.getGlowCyan(), gameTheme.getBgTile(), 0, 0.0F, null, composer, 48);
            Modifier statsModifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 4, 0.0F,
                    0.0F, 13);
            MeasurePolicy statsPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 6);
            int statsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ComposedModifierKt.materializeModifier(composer, statsModifier);
            Function0 statsFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(statsFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), statsPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), statsLocals);
            Function2 statsKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statsKeyHash)) {
                composer.updateRememberedValue(statsKeyHash); composer.apply(statsKeyHash, statsKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), statsMaterialized);
            Texts.text(secondsLeft + "s", null, gameTheme.getTextDim(), TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            // The free-move and coin counts are plain field reads from the counter and gems comes
            // from the parameter. A counter change appears here only once something else, such as
            // movesVersion, re-runs this screen.
            Texts.text("free " + counter.freeMoves + " \u00b7 \ud83e\ude99 " + counter.coins + " \u00b7 \ud83d\udc8e " + gems, null, gameTheme.getTextDim(),
                    TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(base, padding16), composer, 0);
            // Reading movesVersion here subscribes GameScreen to it and passes the count on to
            // BoardGrid.
            int version = getCountValue(movesVersion);
            composer.startReplaceGroup(-1056243175);
            boolean originChanged = composer.changed(shineOrigin);
            int shineDirty = dirty & 0x70000000;
            // The lit check is rebuilt when the origin state, the shineEnabled slot (536870912 in
            // 0x70000000), the phase state or the board changes. TileLitCheck takes the same
            // inputs as isInRange, except the index.
            boolean litChanged = originChanged | shineDirty == 536870912 | composer.changed(wavePhase) | composer.changedInstance(boardState);
            Object litSlot = composer.rememberedValue();
            if (litChanged || litSlot == empty) {
                litSlot = new TileLitCheck(shineEnabled, boardState, shineOrigin, wavePhase);
                composer.updateRememberedValue(litSlot);
            }
            Lambda litLambda = (Lambda) litSlot;
            composer.endReplaceGroup();
            Function1 isLit = (Function1) litLambda;
            Pair currentHint = (Pair) hint.getValue();
            composer.startReplaceGroup(-1056240396);
            // The tile click handler receives every piece of state a tap may read or change:
            // counter, board, sound, scope, pause, shine, flash, chain, move version and status.
            // It is rebuilt whenever any of these state objects or the plain values changes.
            boolean tileClickChanged = composer.changedInstance(counter) | composer.changed(tutorialVisible) | composer.changed(paused) | composer.changedInstance(boardState) | composer.changed(shineOrigin) | shineDirty == 536870912 | composer.changed(wavePhase)
                    | composer.changedInstance(soundManager) | composer.changedInstance(scope) | composer.changedInstance(flash) | composer.changed(chain) | composer.changed(movesVersion) | composer.changed(status);
            Object tileClickSlot = composer.rememberedValue();
            if (tileClickChanged || tileClickSlot == empty) {
                tileClickSlot = new MergeHandler(counter, tutorialVisible, boardState, soundManager, scope, paused, shineEnabled, shineOrigin, wavePhase, flash, chain, movesVersion, status);
                composer.updateRememberedValue(tileClickSlot);
            }
            Function1 onTileClick = (Function1) tileClickSlot;
            composer.endReplaceGroup();
            State statusState = status;
            // Passes 8 so BoardGrid compares boardState by identity. The other slots are left
            // empty for BoardGrid to check itself.
            BoardGrid(boardState, version, isLit, currentHint, onTileClick, composer, 8);
            float padding10 = 10;
            SpacerKt.Spacer(Sizes.height(base, padding10), composer, 0);
            // A chain of 2 or more replaces the instruction line: chain 3 shows "RESONANCE ×3",
            // while chains of 0 and 1 show the instruction.
            if (chain.getIntValue() >= 2) {
                composer.startReplaceGroup(1618264700);
                Texts.text("RESONANCE \u00d7" + chain.getIntValue(), null, gameTheme.getGlowCyan(), TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, TextUnitKt.getSp(2),
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1618479406);
                Texts.text("merge lit tiles for a resonance rank-skip", null, gameTheme.getTextDim(), TextUnitKt.getSp(12), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(Sizes.height(base, padding12), composer, 0);
            MeasurePolicy hintRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(padding10), centerVertically, composer, 6);
            int hintRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap hintRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier hintRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            Function0 hintRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(hintRowFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), hintRowPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), hintRowLocals);
            Function2 hintRowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hintRowKeyHash)) {
                composer.updateRememberedValue(hintRowKeyHash); composer.apply(hintRowKeyHash, hintRowKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), hintRowModifier);
            // HINT costs 20 gems and is enabled only at 20 or more; HINT+ needs 50. A button stays
            // visible when the player can't afford it.
            boolean canAffordHint = gems >= 20;
            composer.startReplaceGroup(473926126);
            boolean hintActionChanged = composer.changedInstance(boardState) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(hint);
            Object hintActionSlot = composer.rememberedValue();
            if (hintActionChanged || hintActionSlot == empty) {
                hintActionSlot = new LaunchTask(boardState, scope, economyRepository, hint);
                composer.updateRememberedValue(hintActionSlot);
            }
            Function0 onHint = (Function0) hintActionSlot;
            composer.endReplaceGroup();
            long hintColor = UiComponentsKt.mutedColor;
            // changed 48 marks the color slot as fixed, so ActionButton never compares mutedColor.
            ActionButton("HINT 20\ud83d\udc8e", hintColor, canAffordHint, onHint, composer, 48, 0);
            boolean canAffordHintPlus = gems >= 50;
            composer.startReplaceGroup(473941314);
            boolean hintPlusChanged = composer.changedInstance(boardState) | composer.changed(shineOrigin) | shineDirty == 536870912 | composer.changed(wavePhase) | composer.changedInstance(scope)
                    | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(hint);
            Object hintPlusSlot = composer.rememberedValue();
            if (hintPlusChanged || hintPlusSlot == empty) {
                HintTask hintPlusAction;
                // HINT+ also receives the shine flag, origin and phase, which the plain HINT
                // action does not get.
                hintPlusAction = new HintTask(boardState, scope, shineEnabled, shineOrigin, wavePhase, economyRepository, hint);
                composer.updateRememberedValue(hintPlusAction);
                hintPlusSlot = hintPlusAction;
            }
            Function0 onHintPlus = (Function0) hintPlusSlot;
            composer.endReplaceGroup();
            ActionButton("HINT+ 50\ud83d\udc8e", hintColor, canAffordHintPlus, onHintPlus, composer, 48, 0);
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(base, padding8), composer, 0);
            MeasurePolicy adRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(padding10), centerVertically, composer, 6);
            int adRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap adRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier adRowModifier = ComposedModifierKt.materializeModifier(composer, base);
            Function0 adRowFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(adRowFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), adRowPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), adRowLocals);
            Function2 adRowKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), adRowKeyHash)) {
                composer.updateRememberedValue(adRowKeyHash); composer.apply(adRowKeyHash, adRowKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), adRowModifier);
            composer.startReplaceGroup(473959835);
            int watchAdDirty = dirty & 0xe000000;
            boolean watchAdCallbackChanged = watchAdDirty == 67108864;
            boolean watchAdChanged = composer.changedInstance(counter) | watchAdCallbackChanged | composer.changed(movesVersion);
            Object watchAdSlot = composer.rememberedValue();
            if (watchAdChanged || watchAdSlot == empty) {
                // Keyed on the onWatchAd slot, the counter and movesVersion. The last argument, 0,
                // sets it apart from the out-of-moves copy built with 1.
                watchAdSlot = new WatchAdAction(onWatchAd, counter, movesVersion, 0);
                composer.updateRememberedValue(watchAdSlot);
            }
            Function0 onWatch = (Function0) watchAdSlot;
            composer.endReplaceGroup();
            // Repacks this screen's change bits for watchAdButton. adState's slot (0x380000)
            // shifted down 18 lands in slot 0 (0xe), and onRetryAds's slot (0x1c00000) shifted
            // down 15 lands in slot 2 (0x380). The onWatch slot stays 0, so watchAdButton checks
            // it itself.
            int adButtonFlags = dirty >> 15 & 0x380 | dirty >> 18 & 0xe;
            GameControls.watchAdButton(adState, onWatch, onRetryAds, composer, adButtonFlags);
            composer.startReplaceGroup(473965046);
            // Each branch of the bonus area has its own replace group. The free, paid and empty
            // cases therefore never share slot positions when the area switches between them.
            if (showTimeBonus != 0) {
                if (canAddTime != 0) {
                    composer.startReplaceGroup(1808049973);
                    int used = bonusUses.getIntValue();
                    // The label shows the bonuses left: timeBonuses 3 with 1 used reads "+10s
                    // (2)".
                    String bonusLabel = "+10s (" + (difficulty.timeBonuses - used) + ")";
                    long bonusColor = gameTheme.getGlowCyan();
                    composer.startReplaceGroup(473969302);
                    boolean addTimeChanged = composer.changed(remainingMillis) | composer.changed(bonusUses);
                    Object addTimeSlot = composer.rememberedValue();
                    if (addTimeChanged || addTimeSlot == empty) {
                        addTimeSlot = new MultiAction(remainingMillis, 3, bonusUses);
                        composer.updateRememberedValue(addTimeSlot);
                    }
                    Function0 onAddTime = (Function0) addTimeSlot;
                    composer.endReplaceGroup();
                    // defaults 4 makes the free bonus button always enabled; availability was
                    // already decided by canAddTime.
                    ActionButton(bonusLabel, bonusColor, false, onAddTime, composer, 0, 4);
                    composer.endReplaceGroup();
                } else if (difficulty.paidTimeBonus) {
                    composer.startReplaceGroup(1808342768);
                    long buyTimeColor = gameTheme.getDanger();
                    // Paid time needs 30 gems. With fewer gems the button stays visible but
                    // disabled, and the scope and repository are still captured for it.
                    boolean canAffordTime = gems >= 30;
                    composer.startReplaceGroup(473980018);
                    boolean buyTimeChanged = composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changed(remainingMillis);
                    Object buyTimeSlot = composer.rememberedValue();
                    if (buyTimeChanged || buyTimeSlot == empty) {
                        buyTimeSlot = new LaunchAction(scope, economyRepository, remainingMillis, 0);
                        composer.updateRememberedValue(buyTimeSlot);
                    }
                    Function0 onBuyTime = (Function0) buyTimeSlot;
                    composer.endReplaceGroup();
                    ActionButton("+10s 30\ud83d\udc8e", buyTimeColor, canAffordTime, onBuyTime, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    // Free bonuses are used up and time is not paid: nothing is drawn, but the
                    // empty group keeps the group structure the same.
                    composer.startReplaceGroup(1808774257);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(base, padding16), composer, 0);
            MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(padding10), centerVertically, composer, 6);
            int controlsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
            Modifier controlsModifier = ComposedModifierKt.materializeModifier(composer, base);
            Function0 controlsFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(controlsFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), controlsPolicy);
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), controlsLocals);
            Function2 controlsKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                composer.updateRememberedValue(controlsKeyHash); composer.apply(controlsKeyHash, controlsKeyHashSetter);
            }
            ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), controlsModifier);
            long pauseColor = gameTheme.getTextDim();
            composer.startReplaceGroup(473996546);
            boolean pauseChanged = composer.changed(paused);
            Object pauseSlot = composer.rememberedValue();
            if (pauseChanged || pauseSlot == empty) {
                // The PAUSE button uses SetStateAction with argument 0, and CONTINUE in the
                // overlay uses argument 1. Both act on the same paused state, which is a key of
                // the timer effect.
                pauseSlot = new SetStateAction(paused, 0);
                composer.updateRememberedValue(pauseSlot);
            }
            Function0 onPause = (Function0) pauseSlot;
            composer.endReplaceGroup();
            ActionButton("\u23f8 PAUSE", pauseColor, false, onPause, composer, 6, 4);
            long restartColor = gameTheme.getTextDim();
            composer.startReplaceGroup(473998844);
            boolean restartKeys = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                    | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState);
            int retryDirty = dirtyExtra & 0x1c00;
            boolean restartChanged = restartKeys | retryDirty == 2048;
            Object restartSlot = composer.rememberedValue();
            if (restartChanged || restartSlot == empty) {
                // RESTART calls onRetry through an ExitWaveAction with last argument 5, using the
                // same keys as the back action, except that onRetry's slot replaces onQuit's.
                ExitWaveAction exitAction = new ExitWaveAction(onRetry, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, boardState, 5);
                composer.updateRememberedValue(exitAction);
                restartSlot = exitAction;
            }
            Function0 onRestart = (Function0) restartSlot;
            composer.endReplaceGroup();
            ActionButton("\u21bb RESTART", restartColor, false, onRestart, composer, 6, 4);
            long homeColor = gameTheme.getTextDim();
            composer.startReplaceGroup(474001851);
            boolean homeChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                    | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(boardState) | quitDirty == 16384;
            Object homeSlot = composer.rememberedValue();
            // currentBoard, and currentCounter further down, always hold boardState and counter on
            // every path. They only follow the branches so that later code can use one name.
            BoardState currentBoard;
            if (!homeChanged && homeSlot != empty) {
                currentBoard = boardState;
            } else {
                ExitWaveAction exitAction;
                exitAction = new ExitWaveAction(onQuit, scope, leaving, economyRepository, counter, difficulty, secondsLeft, wave, currentBoard = boardState, 6);
                composer.updateRememberedValue(exitAction);
                homeSlot = exitAction;
            }
            Function0 onHome = (Function0) homeSlot;
            composer.endReplaceGroup();
            ActionButton("\u2302 HOME", homeColor, false, onHome, composer, 6, 4);
            composer.endNode();
            SpacerKt.Spacer(Sizes.height(base, padding16), composer, 0);
            composer.endNode();
            composer.startReplaceGroup(1510411936);
            Counter currentCounter;
            // The pause overlay fills the screen with bgDeep at 96% alpha and is composed after
            // the main column, with CONTINUE, RESTART WAVE and HOME stacked in the center.
            if ((Boolean) paused.getValue()) {
                Modifier pauseOverlay = Backgrounds.background(SizeKt.fillMaxSize(base, 1f),
                        ColorMath.withAlpha(gameTheme.bgDeep, 0.96F));
                MeasurePolicy pauseOverlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int pauseOverlayKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap pauseOverlayLocals = composer.getCurrentCompositionLocalMap();
                Modifier pauseOverlayMaterialized = ComposedModifierKt.materializeModifier(composer, pauseOverlay);
                Function0 pauseOverlayFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pauseOverlayFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), pauseOverlayPolicy);
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), pauseOverlayLocals);
                Function2 pauseOverlayKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pauseOverlayKeyHash)) {
                    composer.updateRememberedValue(pauseOverlayKeyHash); composer.apply(pauseOverlayKeyHash, pauseOverlayKeyHashSetter);
                }
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), pauseOverlayMaterialized);
                MeasurePolicy pauseColumnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                int pauseColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap pauseColumnLocals = composer.getCurrentCompositionLocalMap();
                Modifier pauseColumnModifier = ComposedModifierKt.materializeModifier(composer, base);
                Function0 pauseColumnFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pauseColumnFactory);
                } else {
                    composer.useNode();
                }
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), pauseColumnPolicy);
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), pauseColumnLocals);
                Function2 pauseColumnKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pauseColumnKeyHash)) {
                    composer.updateRememberedValue(pauseColumnKeyHash); composer.apply(pauseColumnKeyHash, pauseColumnKeyHashSetter);
                }
                ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), pauseColumnModifier);
                long pausedSize = TextUnitKt.getSp(24);
                FontWeight pausedWeight = FontWeight.Companion.getBold();
                long pausedSpacing = TextUnitKt.getSp(4);
                Texts.text("PAUSED", null, gameTheme.textPrimary, pausedSize, null, pausedWeight, null, pausedSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        12782598, 0, 130898);
                SpacerKt.Spacer(Sizes.height(base, padding8), composer, 0);
                String difficultyLabel = difficulty.label;
                // The line reads, for example, "wave 4 · <label> · 37s left", using the label as
                // given rather than upper-cased.
                Texts.text(new StringBuilder("wave ").append(wave).append(" \u00b7 ").append(difficultyLabel).append(" \u00b7 ")
                        .append(secondsLeft).append("s left").toString(), null, gameTheme.getTextDim(), TextUnitKt.getSp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
                SpacerKt.Spacer(Sizes.height(base, 22), composer, 0);
                long continueColor = gameTheme.getGlowCyan();
                composer.startReplaceGroup(474027619);
                boolean continueChanged = composer.changed(paused);
                Object continueSlot = composer.rememberedValue();
                if (continueChanged || continueSlot == empty) {
                    continueSlot = new SetStateAction(paused, 1);
                    composer.updateRememberedValue(continueSlot);
                }
                Function0 onContinue = (Function0) continueSlot;
                composer.endReplaceGroup();
                ActionButton("CONTINUE", continueColor, false, onContinue, composer, 6, 4);
                SpacerKt.Spacer(Sizes.height(base, padding10), composer, 0);
                long restartWaveColor = gameTheme.getDanger();
                composer.startReplaceGroup(474031804);
                boolean restartWaveChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(counter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(currentBoard) | retryDirty == 2048;
                Object restartWaveSlot = composer.rememberedValue();
                BoardState restartBoard;
                if (!restartWaveChanged && restartWaveSlot != empty) {
                    currentCounter = counter;
                    restartBoard = currentBoard;
                } else {
                    // RESTART WAVE in the pause overlay uses onRetry with last argument 7; HOME
                    // below uses onQuit with argument 8.
                    ExitWaveAction exitAction = new ExitWaveAction(onRetry, scope, leaving, economyRepository, currentCounter = counter, difficulty, secondsLeft, wave, restartBoard = currentBoard, 7);
                    composer.updateRememberedValue(exitAction);
                    restartWaveSlot = exitAction;
                }
                Function0 onRestartWave = (Function0) restartWaveSlot;
                composer.endReplaceGroup();
                ActionButton("RESTART WAVE", restartWaveColor, false, onRestartWave, composer, 6, 4);
                SpacerKt.Spacer(Sizes.height(base, padding10), composer, 0);
                long pauseHomeColor = gameTheme.getTextDim();
                composer.startReplaceGroup(474036379);
                boolean pauseHomeChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(restartBoard) | quitDirty == 16384;
                Object pauseHomeSlot = composer.rememberedValue();
                if (!pauseHomeChanged && pauseHomeSlot != empty) {
                    currentBoard = restartBoard;
                } else {
                    ExitWaveAction exitAction = new ExitWaveAction(onQuit, scope, leaving, economyRepository, currentCounter, difficulty, secondsLeft, wave, currentBoard = restartBoard, 8);
                    composer.updateRememberedValue(exitAction);
                    pauseHomeSlot = exitAction;
                }
                Function0 onPauseHome = (Function0) pauseHomeSlot;
                composer.endReplaceGroup();
                ActionButton("HOME", pauseHomeColor, false, onPauseHome, composer, 6, 4);
                SpacerKt.Spacer(Sizes.height(base, padding16), composer, 0);
                Texts.text("The clock is stopped while paused.", null, gameTheme.getTextDim(), TextUnitKt.getSp(12), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.endNode();
                composer.endNode();
            } else {
                currentCounter = counter;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510449373);
            // The flash overlay is drawn only while the flash value is above 0, and that value is
            // used directly as the glow color's alpha. Reading it here recomposes the screen on
            // each animation frame.
            if (((Number) flash.getValue()).floatValue() > 0.0F) {
                BoxKt.Box(Backgrounds.background(SizeKt.fillMaxSize(base, 1f),
                        ColorMath.withAlpha(gameTheme.getGlowCyan(), ((Number) flash.getValue()).floatValue())), composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510454006);
            // The tutorial card is composed while the page is below 3, after the pause and flash
            // overlays.
            if (tutorialVisible) {
                int page = tutorialPage.getIntValue();
                composer.startReplaceGroup(1510456077);
                // The next-page action is keyed only on onTutorialDone's slot (32 in 0x70).
                // tutorialPage needs no key because its state object is remembered without keys
                // and never replaced.
                int tutorialDoneChanged = (dirtyExtra & 0x70) == 32 ? 1 : 0;
                Object nextPageSlot = composer.rememberedValue();
                if (tutorialDoneChanged != 0 || nextPageSlot == empty) {
                    nextPageSlot = new MultiAction(onTutorialDone, 5, tutorialPage);
                    composer.updateRememberedValue(nextPageSlot);
                }
                Function0 onNextPage = (Function0) nextPageSlot;
                composer.endReplaceGroup();
                TutorialPage(page, onNextPage, composer, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1510461147);
            // winBonus is set to 10 on every path through the next block, and only the Completed
            // branch changes it.
            int winBonus;
            if (Intrinsics.areEqual((GamePhase) statusState.getValue(), playing) && !tutorialVisible) {
                // The out-of-moves overlay appears only during Playing with the tutorial hidden,
                // when coins and free moves are both 0. One free move or one coin is enough to
                // hide it.
                if ((currentCounter.coins == 0 && currentCounter.freeMoves == 0 ? 1 : 0) != 0) {
                    Modifier movesOverlay = Backgrounds.background(SizeKt.fillMaxSize(base, 1f),
                            ColorMath.withAlpha(gameTheme.bgDeep, 0.9F));
                    MeasurePolicy movesOverlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int movesOverlayKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap movesOverlayLocals = composer.getCurrentCompositionLocalMap();
                    Modifier movesOverlayMaterialized = ComposedModifierKt.materializeModifier(composer, movesOverlay);
                    Function0 movesOverlayFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(movesOverlayFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), movesOverlayPolicy);
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), movesOverlayLocals);
                    Function2 movesOverlayKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), movesOverlayKeyHash)) {
                        composer.updateRememberedValue(movesOverlayKeyHash); composer.apply(movesOverlayKeyHash, movesOverlayKeyHashSetter);
                    }
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), movesOverlayMaterialized);
                    MeasurePolicy movesColumnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                    int movesColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap movesColumnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier movesColumnModifier = ComposedModifierKt.materializeModifier(composer, base);
                    Function0 movesColumnFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(movesColumnFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), movesColumnPolicy);
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), movesColumnLocals);
                    Function2 movesColumnKeyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), movesColumnKeyHash)) {
                        composer.updateRememberedValue(movesColumnKeyHash); composer.apply(movesColumnKeyHash, movesColumnKeyHashSetter);
                    }
                    ComposeRuntime.setNodeValue(composer, ComposeUiNode.Companion.getSetModifier(), movesColumnModifier);
                    long outOfMovesSize = TextUnitKt.getSp(22);
                    FontWeight outOfMovesWeight = FontWeight.Companion.getBold();
                    Texts.text("OUT OF MOVES", null, gameTheme.textPrimary, outOfMovesSize, null, outOfMovesWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 199686, 0, 131026);
                    SpacerKt.Spacer(Sizes.height(base, padding8), composer, 0);
                    Texts.text("\ud83e\ude99 0 \u00b7 \ud83d\udc8e " + gems, null, gameTheme.getTextDim(), TextUnitKt.getSp(14), null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    SpacerKt.Spacer(Sizes.height(base, 20), composer, 0);
                    long buyMovesColor = gameTheme.getGlowCyan();
                    boolean canAffordMoves = gems >= 10;
                    composer.startReplaceGroup(474080675);
                    boolean buyMovesChanged = composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter) | composer.changed(movesVersion);
                    Object buyMovesSlot = composer.rememberedValue();
                    if (buyMovesChanged || buyMovesSlot == empty) {
                        buyMovesSlot = new LaunchTask(scope, economyRepository, currentCounter, movesVersion);
                        composer.updateRememberedValue(buyMovesSlot);
                    }
                    Function0 onBuyMoves = (Function0) buyMovesSlot;
                    composer.endReplaceGroup();
                    winBonus = 10;
                    // Trades 10 gems for 15 coins, as the label shows, and is enabled only at 10
                    // gems or more.
                    ActionButton("10\ud83d\udc8e \u2192 15\ud83e\ude99", buyMovesColor, canAffordMoves, onBuyMoves, composer, 0, 0);
                    SpacerKt.Spacer(Sizes.height(base, padding10), composer, 0);
                    composer.startReplaceGroup(474093435);
                    boolean watchCallbackChanged = watchAdDirty == 67108864;
                    boolean movesAdChanged = composer.changedInstance(currentCounter) | watchCallbackChanged | composer.changed(movesVersion);
                    Object movesAdSlot = composer.rememberedValue();
                    if (movesAdChanged || movesAdSlot == empty) {
                        movesAdSlot = new WatchAdAction(onWatchAd, currentCounter, movesVersion, 1);
                        composer.updateRememberedValue(movesAdSlot);
                    }
                    Function0 onMovesAd = (Function0) movesAdSlot;
                    composer.endReplaceGroup();
                    // Reuses adButtonFlags because adState and onRetryAds are the same parameters
                    // as in the ad row above.
                    GameControls.watchAdButton(adState, onMovesAd, onRetryAds, composer, adButtonFlags);
                    SpacerKt.Spacer(Sizes.height(base, 18), composer, 0);
                    Texts.text("Restarting the wave is free \u2014\nyou get your 5 opening moves back.", null, gameTheme.getTextDim(),
                            TextUnitKt.getSp(12), null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer,
                            3078, 6, 130034);
                    SpacerKt.Spacer(Sizes.height(base, padding10), composer, 0);
                    long linkColor = gameTheme.getSelectAmber();
                    long linkSize = TextUnitKt.getSp(14);
                    composer.startReplaceGroup(474111640);
                    boolean restartLinkChanged = composer.changedInstance(currentBoard) | composer.changed(statusState);
                    Object restartLinkSlot = composer.rememberedValue();
                    if (restartLinkChanged || restartLinkSlot == empty) {
                        // Unlike the other restart buttons, this link is a MultiAction built only
                        // from the board and the status state. It receives no scope, repository,
                        // counter or leaving state.
                        restartLinkSlot = new MultiAction(currentBoard, 1, statusState);
                        composer.updateRememberedValue(restartLinkSlot);
                    }
                    Function0 onRestartLink = (Function0) restartLinkSlot;
                    composer.endReplaceGroup();
                    Texts.text("RESTART WAVE", Paddings.padding(Clickables.clickable(base, false, onRestartLink, 7), padding8),
                            linkColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0,
                            131056);
                    composer.endNode();
                    composer.endNode();
                } else {
                    winBonus = 10;
                }
            } else {
                winBonus = 10;
            }
            composer.endReplaceGroup();
            // The status picks the closing dialog: Completed shows the reward, TimeUp the retry
            // dialog, Playing nothing. Any other GamePhase throws NoWhenBranchMatchedException.
            GamePhase finalStatus = (GamePhase) statusState.getValue();
            if (Intrinsics.areEqual(finalStatus, Completed.INSTANCE)) {
                composer.startReplaceGroup(1510521988);
                String completeTitle = "WAVE " + wave + " COMPLETE";
                StringBuilder reward = new StringBuilder("+");
                int ascensions = currentBoard.omegaCount;
                int bestChain = currentBoard.bestStreak;
                // Base win bonus by difficulty ordinal: 0 gives 5, 1 keeps 10, 2 gives 20, and any
                // higher ordinal throws.
                int ordinal = difficulty.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        winBonus = 20;
                    }
                } else {
                    winBonus = 5;
                }
                // Finishing with more than half the time left adds half the base bonus.
                int speedBonus = secondsLeft * 2 > timeSeconds ? winBonus / 2 : 0;
                boolean wonCallbackFlag = true;
                // Gems = omegaCount * 15 + winBonus + speedBonus + max(bestStreak - 1, 0) * 4.
                // Example: ordinal 1 gives 10, 50 s left of 90 gives a speed bonus of 5, 2
                // ascensions give 30, and a best streak of 3 gives 8, so the reward is +53. With
                // exactly 45 s left, 90 is not above 90, so there is no speed bonus. The decrement
                // changes only the local copy.
                reward.append(ascensions * 15 + (winBonus + speedBonus) + (--bestChain < 0 ? 0 : bestChain) * 4);
                reward.append("\ud83d\udc8e");
                // bestStreak is read again, so the unreduced value is shown: a streak of 3 appends
                // " · best chain ×3", and ascensions append only when above 0.
                int chainBest = currentBoard.bestStreak;
                if (chainBest >= 2) {
                    reward.append(" \u00b7 best chain \u00d7" + chainBest);
                }
                int ascended = currentBoard.omegaCount;
                if (ascended > 0) {
                    reward.append(" \u00b7 ascensions +" + ascended);
                }
                String rewardText = reward.toString();
                long continueColor = gameTheme.getGlowCyan();
                composer.startReplaceGroup(1510539007);
                boolean wonChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(currentBoard) | ((dirtyExtra & 0x380) != 256 ? false : wonCallbackFlag);
                Object wonSlot = composer.rememberedValue();
                if (wonChanged || wonSlot == empty) {
                    // CONTINUE after a win calls onWaveWon through an ExitWaveAction with last
                    // argument 1. The time-up dialog below uses 2 for HOME and 3 for RETRY WAVE.
                    ExitWaveAction exitAction = new ExitWaveAction(onWaveWon, scope, leaving, economyRepository, currentCounter, difficulty, secondsLeft, wave, currentBoard, 1);
                    composer.updateRememberedValue(exitAction);
                    wonSlot = exitAction;
                }
                Function0 onContinueWon = (Function0) wonSlot;
                composer.endReplaceGroup();
                // changed 384 marks the button label as fixed, and defaults 16 leaves the link
                // null, so only the CONTINUE button shows under the reward text.
                InfoDialog(completeTitle, rewardText, "CONTINUE", continueColor, null, onContinueWon, composer, 384, 16);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(finalStatus, TimeUp.INSTANCE)) {
                composer.startReplaceGroup(1510541619);
                // The summary reads, for example, "wave 4 · 12 moves used", taken from the board's
                // moveCount.
                String summary = "wave " + wave + " \u00b7 " + currentBoard.moveCount + " moves used";
                long retryColor = gameTheme.getDanger();
                composer.startReplaceGroup(1510548477);
                boolean timeUpHomeChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(secondsLeft) | waveDirty == 4 | composer.changedInstance(currentBoard) | quitDirty == 16384;
                Object timeUpHomeSlot = composer.rememberedValue();
                int seconds;
                if (!timeUpHomeChanged && timeUpHomeSlot != empty) {
                    seconds = secondsLeft;
                } else {
                    ExitWaveAction exitAction = new ExitWaveAction(onQuit, scope, leaving, economyRepository, currentCounter, difficulty, seconds = secondsLeft, wave, currentBoard, 2);
                    composer.updateRememberedValue(exitAction);
                    timeUpHomeSlot = exitAction;
                }
                Function0 onTimeUpHome = (Function0) timeUpHomeSlot;
                composer.endReplaceGroup();
                // The HOME action goes to InfoDialog as a label and action pair and is drawn as a
                // text link under the RETRY WAVE button.
                Pair homeLink = new Pair("HOME", onTimeUpHome);
                composer.startReplaceGroup(1510550206);
                boolean retryChanged = composer.changed(leaving) | composer.changedInstance(scope) | (economyDirty == 131072 || (dirty & 0x40000) != 0 && composer.changedInstance(economyRepository)) | composer.changedInstance(currentCounter)
                        | difficultyDirty == 256 | composer.changed(seconds) | waveDirty == 4 | composer.changedInstance(currentBoard) | retryDirty == 2048;
                Object retrySlot = composer.rememberedValue();
                if (retryChanged || retrySlot == empty) {
                    ExitWaveAction exitAction = new ExitWaveAction(onRetry, scope, leaving, economyRepository, currentCounter, difficulty, seconds, wave, currentBoard, 3);
                    composer.updateRememberedValue(exitAction);
                    retrySlot = exitAction;
                }
                Function0 onRetryWave = (Function0) retrySlot;
                composer.endReplaceGroup();
                // changed 390 marks the title and button label slots as fixed strings, and
                // defaults 0 keeps the HOME link.
                InfoDialog("TIME'S UP", summary, "RETRY WAVE", retryColor, homeLink, onRetryWave, composer, 390, 0);
                composer.endReplaceGroup();
            } else {
                if (!Intrinsics.areEqual(finalStatus, playing)) {
                    composer.startReplaceGroup(1510521137);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1510552503);
                composer.endReplaceGroup();
            }
        }
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new GameScreenContent(wave, attempt, difficulty, startMoves, gems, economyRepository, adState, onRetryAds, onWatchAd, shineEnabled, showTutorial, onTutorialDone, onWaveWon, onRetry, onQuit, changed, changed1));
        }
    }

    /**
     * Draws a full-screen scrim with a centered column: a title, an optional message, one colored
     * button and an optional text link. Scrim and column fade in together from a remembered alpha
     * that starts at 0. link is a Pair of label and action; bit 0x10 in defaults replaces it with
     * null.
     */
    public static final void InfoDialog(String title, String message, String buttonLabel, long buttonColor, Pair link, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirtyBase;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-1813998907);
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.changed(message) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.changed(buttonLabel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.changed(buttonColor) ? 2048 : 1024;
        }
        // A defaulted link slot is marked fixed, and the link itself is replaced with null only
        // once the body runs.
        int linkDefault = defaults & 0x10;
        Pair currentLink;
        if (linkDefault != 0) {
            dirtyBase |= 0x6000;
            currentLink = link;
        } else if ((changed & 0x6000) == 0) {
            currentLink = link;
            dirtyBase |= composer.changed(link) ? 16384 : 8192;
        } else {
            currentLink = link;
        }
        int dirty = (0x30000 & changed) == 0 ? dirtyBase | (composer.changedInstance(onClick) ? 131072 : 65536) : dirtyBase;
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            currentLink = linkDefault != 0 ? null : currentLink;
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            composer.startReplaceGroup(-115954410);
            // The alpha is remembered without keys, so a dialog that stays composed while its text
            // changes does not fade in again.
            Object alphaSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (alphaSlot == empty) {
                alphaSlot = AnimatableKt.Animatable(0.0F, 0.01f);
                composer.updateRememberedValue(alphaSlot);
            }
            Animatable alpha = (Animatable) alphaSlot;
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-115952705);
            boolean alphaChanged = composer.changedInstance(alpha);
            Object fadeSlot = composer.rememberedValue();
            if (alphaChanged || fadeSlot == empty) {
                fadeSlot = new FadeInEffect(alpha);
                composer.updateRememberedValue(fadeSlot);
            }
            Function2 fadeIn = (Function2) fadeSlot;
            composer.endReplaceGroup();
            // Keyed on Unit, so the fade effect starts once when the dialog enters composition and
            // is never restarted by recomposition.
            EffectsKt.LaunchedEffect(unit, fadeIn, composer, 0);
            Modifier.Companion base = Modifier.Companion;
            // The scrim alpha is the fade value times 0.9, so a finished fade gives bgDeep at 90%.
            // Reading the Animatable's value here recomposes the dialog on every frame of the
            // fade.
            long scrimColor = ColorMath.withAlpha(gameTheme.bgDeep, ((Number) alpha.getValue()).floatValue() * 0.9F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier scrimModifier = Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), scrimColor, rectangle);
            MeasurePolicy scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int scrimKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrimLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrimMaterialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, scrimPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.setNodeValue(composer, setLocalMap, scrimLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scrimKeyHash)) {
                composer.updateRememberedValue(scrimKeyHash); composer.apply(scrimKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.setNodeValue(composer, setModifier, scrimMaterialized);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceGroup(1238789415);
            boolean layerChanged = composer.changedInstance(alpha);
            Object layerSlot = composer.rememberedValue();
            if (layerChanged || layerSlot == empty) {
                // The column's graphics layer receives the same alpha Animatable, with 0 as the
                // second argument, where BoardGrid's cells pass 1 with their scale.
                layerSlot = new GraphicsLayerUpdate(alpha, 0);
                composer.updateRememberedValue(layerSlot);
            }
            Function1 layer = (Function1) layerSlot;
            composer.endReplaceGroup();
            Modifier layered = GraphicsLayerModifierKt.graphicsLayer(base, layer);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, layered);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, columnModifier);
            long titleSize = TextUnitKt.getSp(24);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            Texts.text(title, null, gameTheme.textPrimary, titleSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131026);
            composer.startReplaceGroup(-37431914);
            // message may be null; a null message drops both its spacer and its text, leaving 24
            // units between the title and the button.
            if (message != null) {
                SpacerKt.Spacer(Sizes.height(base, 8), composer, 0);
                long messageSize = TextUnitKt.getSp(14);
                Texts.text(message, null, gameTheme.textDim, messageSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirty >> 3 & 0xe | 0xc00, 0, 131058);
            }
            composer.endReplaceGroup();
            SpacerKt.Spacer(Sizes.height(base, 24), composer, 0);
            Modifier buttonBackground = Backgrounds.background(base, buttonColor, RoundedShapes.rounded(12));
            composer.startReplaceGroup(-37421146);
            // The button click is rebuilt only when onClick's slot reads changed (131072 in the
            // 0x70000 slot).
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object clickSlot = composer.rememberedValue();
            if (clickChanged != 0 || clickSlot == empty) {
                clickSlot = new ActionDelegate(onClick, 5);
                composer.updateRememberedValue(clickSlot);
            }
            Function0 click = (Function0) clickSlot;
            composer.endReplaceGroup();
            Modifier clickableButton = Clickables.clickable(buttonBackground, false, click, 7);
            float verticalPadding = 14;
            Modifier paddedButton = Paddings.padding(clickableButton, 32, verticalPadding);
            MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int buttonKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, paddedButton);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, buttonPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, buttonLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                composer.updateRememberedValue(buttonKeyHash); composer.apply(buttonKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, buttonModifier);
            long labelSize = TextUnitKt.getSp(16);
            // The label is drawn in bgDeep on the button's color, with its change bits taken from
            // the buttonLabel slot.
            Texts.text(buttonLabel, null, gameTheme.bgDeep, labelSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 6 & 0xe | 0x30c00, 0, 131026);
            composer.endNode();
            composer.startReplaceGroup(-37413659);
            // The link appears only when non-null. Its label is the pair's first element, and
            // SimpleAction receives the whole pair.
            if (currentLink != null) {
                SpacerKt.Spacer(Sizes.height(base, verticalPadding), composer, 0);
                String linkLabel = (String) currentLink.getFirst();
                long linkSize = TextUnitKt.getSp(14);
                composer.startReplaceGroup(-37405521);
                // The link action is rebuilt when the link slot reads changed (16384 in 0xe000). A
                // defaulted link never reaches here because it is null.
                int linkChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object linkSlot = composer.rememberedValue();
                if (linkChanged != 0 || linkSlot == empty) {
                    linkSlot = new SimpleAction(1, currentLink);
                    composer.updateRememberedValue(linkSlot);
                }
                Function0 onLink = (Function0) linkSlot;
                composer.endReplaceGroup();
                Texts.text(linkLabel, Paddings.padding(Clickables.clickable(base, false, onLink, 7), 8), gameTheme.textDim, linkSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            // The restart lambda stores currentLink, which is already null when the link was
            // defaulted, together with the original changed and defaults.
            scopeHolder.updateScope(new InfoDialogContent(title, message, buttonLabel, buttonColor, currentLink, onClick, changed, defaults));
        }
    }

    /**
     * Draws one tutorial card over a bgDeep scrim at 88%: an amber heading, the body text and a
     * NEXT or START button that calls onNext. The page index is clamped, so a page out of range
     * shows the nearest slide instead of throwing.
     */
    public static final void TutorialPage(int page, Function0 onNext, Composer composer, int changed) {
        int dirtyBase;
        composer.startRestartGroup(2038708824);
        if ((changed & 6) == 0) {
            dirtyBase = (composer.changed(page) ? 4 : 2) | changed;
        } else {
            dirtyBase = changed;
        }
        int dirty = (changed & 0x30) == 0 ? dirtyBase | (composer.changedInstance(onNext) ? 32 : 16) : dirtyBase;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameTheme gameTheme = (GameTheme) composer.consume(GameThemes.localTheme);
            List slides = tutorialSlides;
            // coerceIn clamps into 0..lastIndex: page 5 shows the last slide and page -1 the
            // first.
            Pair tutorialSlide = (Pair) slides.get(RangesKt.coerceIn(page, 0, CollectionsKt.getLastIndex(slides)));
            String heading = (String) tutorialSlide.getFirst();
            String body = (String) tutorialSlide.getSecond();
            Modifier.Companion base = Modifier.Companion;
            long scrimColor = ColorMath.withAlpha(gameTheme.bgDeep, 0.88F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier scrimModifier = Backgrounds.background(SizeKt.fillMaxSize(Modifier.Companion, 1f), scrimColor, rectangle);
            MeasurePolicy scrimPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int scrimKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap scrimLocals = composer.getCurrentCompositionLocalMap();
            Modifier scrimMaterialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, scrimPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeRuntime.setNodeValue(composer, setLocalMap, scrimLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), scrimKeyHash)) {
                composer.updateRememberedValue(scrimKeyHash); composer.apply(scrimKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeRuntime.setNodeValue(composer, setModifier, scrimMaterialized);
            Modifier outerPadding = Paddings.padding(base, 28);
            float cornerRadius = 18;
            RoundedCornerShape cardShape = RoundedShapes.rounded(cornerRadius);
            // Card layers from outside in: 28 units of outer padding, the bgTile background, a
            // 1-unit amber border at 50% alpha, both with 18-unit rounded corners, then 24 units
            // of inner padding.
            Modifier cardModifier = Paddings.padding(Borders.border(Backgrounds.background(outerPadding, gameTheme.bgTile,
                    cardShape), 1, ColorMath.withAlpha(gameTheme.selectAmber, 0.5F), RoundedShapes.rounded(cornerRadius)), 24);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(composer, setMeasurePolicy, columnPolicy);
            ComposeRuntime.setNodeValue(composer, setLocalMap, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
            }
            ComposeRuntime.setNodeValue(composer, setModifier, columnModifier);
            long headingSize = TextUnitKt.getSp(18);
            FontWeight semiBold = FontWeight.Companion.getSemiBold();
            long headingSpacing = TextUnitKt.getSp(3);
            Texts.text(heading, null, gameTheme.selectAmber, headingSize, null, semiBold, null, headingSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0,
                    130898);
            SpacerKt.Spacer(Sizes.height(base, 12), composer, 0);
            long bodySize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(21);
            Texts.text(body, null, gameTheme.textPrimary, bodySize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6,
                    130034);
            SpacerKt.Spacer(Sizes.height(base, 20), composer, 0);
            // The last slide reads START; other slides read "NEXT  " followed by page + 1 and the
            // total. Page 0 of three reads "NEXT  1/3".
            String nextLabel = page >= CollectionsKt.getLastIndex(slides) ? "START" : "NEXT  " + (page + 1) + "/" + slides.size();
            composer.startReplaceGroup(1428721895);
            // The next action is rebuilt only when onNext's slot reads changed (32 in 0x70).
            int nextChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object nextSlot = composer.rememberedValue();
            if (nextChanged != 0 || nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = new ActionDelegate(onNext, 6);
                composer.updateRememberedValue(nextSlot);
            }
            Function0 next = (Function0) nextSlot;
            composer.endReplaceGroup();
            // defaults 4 forces enabled, so the false passed here is ignored and the button is
            // always tappable.
            ActionButton(nextLabel, gameTheme.selectAmber, false, next, composer, 0, 4);
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scopeHolder = composer.endRestartGroup();
        if (scopeHolder != null) {
            scopeHolder.updateScope(new TutorialPageContent(page, onNext, changed));
        }
    }

    /**
     * Runs the exit job at most once while leaving is true. The first call sets leaving and
     * launches CommitWaveJob. Later calls run then directly without a new job. leaving is reset only
     * when GameScreen starts a new board.
     */
    public static final void commitWaveOnce(CoroutineScope scope, MutableState leaving, EconomyRepository economyRepository, Counter counter, Difficulty difficulty, int secondsLeft, int wave, BoardState boardState, boolean completed, Function0 then) {
        // A second call while leaving is true skips the job and the economy update and only runs
        // then.
        if (((Boolean) leaving.getValue()).booleanValue()) {
            then.invoke();
        } else {
            // leaving is set before the launch, not inside the job, so a call arriving while the
            // job is still running already sees true.
            leaving.setValue(Boolean.TRUE);
            // The job runs on the given scope, so leaving the composition cancels it. completed,
            // wave, secondsLeft, difficulty and the board are passed through unchanged to
            // CommitWaveJob.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CommitWaveJob(economyRepository, counter, difficulty, secondsLeft, completed, wave, boardState, then));
        }
    }

    /**
     * Decides whether a board index lies on the shine ring. It returns false when no origin is set
     * or shine is off, and true for the origin cell. Otherwise it compares the cell's
     * straight-line distance from the origin, in cell units on a 6-wide grid, with a radius that
     * grows in proportion to the phase.
     */
    public static final boolean isInRange(boolean shineEnabled, BoardState boardState, MutableState origin, MutableFloatState phase, int index) {
        Integer originIndex = (Integer) origin.getValue();
        if (originIndex == null) {
            return false;
        }
        int originValue = originIndex.intValue();
        if (!shineEnabled) {
            return false;
        }
        // Radius of the shine ring, scaled to the board's diagonal.
        float radius = (phase.getFloatValue() / boardState.waveDuration) * 7.0709996f;
        // The origin cell counts as lit even after the ring's radius has moved past it.
        if (index == originValue) {
            return true;
        }
        // Row and column come from index / 6 and index % 6. Origin 0 and index 14 give rowDelta 2
        // and columnDelta 2, a distance of about 2.83.
        int rowDelta = (index / 6) - (originValue / 6);
        int columnDelta = (index % 6) - (originValue % 6);
        // A cell is lit when its distance lies within half of waveWidth from the radius. With
        // radius 3.0 and waveWidth 1.0, a distance of 2.83 is 0.17 away and lit, while 2.0 is 1.0
        // away and not. A phase at half of waveDuration gives a radius of about 3.54.
        return Math.abs(((float) Math.sqrt((float) (columnDelta * columnDelta + (rowDelta * rowDelta)))) - radius) <= boardState.waveWidth / 2.0f;
    }

    /**
     * Reads through snapshot state, so a call made during composition subscribes the caller to
     * later changes of the count.
     */
    public static final int getCountValue(MutableIntState state) {
        return state.getIntValue();
    }

    /**
     * Writes through snapshot state; any composition that read the value is invalidated and
     * recomposes.
     */
    public static final void setCountValue(MutableIntState state, int value) {
        state.setIntValue(value);
    }

    /**
     * Returns raw milliseconds; GameScreen rounds them up to whole seconds for display and for its
     * keys.
     */
    public static final long getMillisValue(MutableLongState millisState) {
        return millisState.getLongValue();
    }
}
