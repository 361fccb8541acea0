/*
 * Wires the game's object graph. Each public Provider field is a DelegateFactory whose real source
 * is attached in the constructor: a DoubleCheck-memoised factory or lambda, or another provider
 * field, so that two bindings share one instance. Nothing is built while the delegates are
 * attached, because the lambdas and factories call get() only when asked; a get() on a
 * DelegateFactory whose delegate is still unset throws IllegalStateException. After wiring, the
 * constructor fills the stage holder, builds a fixed list of root objects, routes online matches
 * and subscribes the sound listener. CheckersApplication and AndroidLauncher then read the graph
 * through the accessors and the public fields.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.game.control.GameController;
import app.game.util.holder.ValueHolder;
import app.menu.SplashConfig;
import app.platform.Platform;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import game.event.Event;
import game.event.EventBus;
import game.event.GameEvent;

import javax.inject.Provider;

/**
 * The component, in the manner of Dagger's generated code: the modules, and one provider per
 * binding. Every binding is declared first as a delegate, so each factory can be handed the
 * providers it needs whatever the order; each is scoped to the component. What only the host has
 * (platform, activity and purchase manager, asset manager, stage) is handed in.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponent {
  /** String */
  public final Provider stringProvider = new DelegateFactory();
  /** android.app.Activity */
  public final Provider activityProvider = new DelegateFactory();
  /** app.adlayout.AdConfig.Options */
  public final Provider optionsProvider = new DelegateFactory();
  /** app.ads.AdManager */
  public final Provider adManagerProvider = new DelegateFactory();
  /** app.ads.AdRemovalStore */
  public final Provider adRemovalStoreProvider = new DelegateFactory();
  /** app.ads.AdsApi */
  public final Provider adsApiProvider = new DelegateFactory();
  /** app.ads.AdsConfig */
  public final Provider adsConfigProvider = new DelegateFactory();
  /** app.ads.AdsController */
  public final Provider adsControllerProvider = new DelegateFactory();
  /** app.ai.CheckersEngineRules */
  public final Provider checkersEngineRulesProvider = new DelegateFactory();
  /** app.ai.DefaultDepthProvider */
  public final Provider defaultDepthProviderProvider = new DelegateFactory();
  /** app.ai.DefaultDifficultySettings */
  public final Provider defaultDifficultySettingsProvider = new DelegateFactory();
  /** app.ai.DepthProvider */
  public final Provider depthProviderProvider = new DelegateFactory();
  /** app.ai.DifficultyList */
  public final Provider difficultyListProvider = new DelegateFactory();
  /** app.ai.DifficultySettings */
  public final Provider difficultySettingsProvider = new DelegateFactory();
  /** app.ai.EngineFactory */
  public final Provider engineFactoryProvider = new DelegateFactory();
  /** app.ai.SearchEngineFactory */
  public final Provider searchEngineFactoryProvider = new DelegateFactory();
  /** app.ai.SearchEngineFactory.EngineHolder */
  public final Provider engineHolderProvider = new DelegateFactory();
  /** app.ai.search.SearchRules */
  public final Provider searchRulesProvider = new DelegateFactory();
  /** app.billing.PremiumPurchaseObserver */
  public final Provider premiumPurchaseObserverProvider = new DelegateFactory();
  /** app.billing.PurchaseConfig */
  public final Provider purchaseConfigProvider = new DelegateFactory();
  /** app.board.BoardConfig */
  public final Provider boardConfigProvider = new DelegateFactory();
  /** app.board.DimmingConfig */
  public final Provider dimmingConfigProvider = new DelegateFactory();
  /** app.checkers.game.CheckersGame */
  public final Provider checkersGameProvider = new DelegateFactory();
  /** app.checkers.game.CheckersMoveRules */
  public final Provider checkersMoveRulesProvider = new DelegateFactory();
  /** app.di.AppExitHandler */
  public final Provider appExitHandlerProvider = new DelegateFactory();
  /** app.di.Dispatcher */
  public final Provider dispatcherProvider = new DelegateFactory();
  /** app.di.DynamicLinkSharer */
  public final Provider dynamicLinkSharerProvider = new DelegateFactory();
  /** app.di.EmptyStringProvider */
  public final Provider emptyStringProviderProvider = new DelegateFactory();
  /** app.di.CheckersGameSource */
  public final Provider checkersGameSourceProvider = new DelegateFactory();
  /** app.di.RewardActions */
  public final Provider rewardActionsProvider = new DelegateFactory();
  /** app.di.StringProvider */
  public final Provider stringProviderProvider = new DelegateFactory();
  /** app.di.Task */
  public final Provider taskProvider = new DelegateFactory();
  /** app.dialog.Dialog */
  public final Provider dialogProvider = new DelegateFactory();
  /** app.edition.Difficulty */
  public final Provider difficultyProvider = new DelegateFactory();
  /** app.game.PlayerMode */
  public final Provider playerModeProvider = new DelegateFactory();
  /** app.game.RateAction */
  public final Provider rateActionProvider = new DelegateFactory();
  /** app.game.control.GameController */
  public final Provider gameControllerProvider = new DelegateFactory();
  /** app.game.engine.GameEngine */
  public final Provider gameEngineProvider = new DelegateFactory();
  /** app.game.logging.LoggerFactory */
  public final Provider loggerFactoryProvider = new DelegateFactory();
  /** app.game.menu.MenuContext */
  public final Provider menuContextProvider = new DelegateFactory();
  /** app.game.menu.MenuModel */
  public final Provider menuModelProvider = new DelegateFactory();
  /** app.game.mirror.BoardMirror */
  public final Provider boardMirrorProvider = new DelegateFactory();
  /** app.game.mirror.BoardMirror.MirrorSettings */
  public final Provider mirrorSettingsProvider = new DelegateFactory();
  /** app.game.model.GameStatus */
  public final Provider gameStatusProvider = new DelegateFactory();
  /** app.game.model.LocalSide */
  public final Provider localSideProvider = new DelegateFactory();
  /** app.game.platform.Context */
  public final Provider contextProvider = new DelegateFactory();
  /** app.game.screen.AnimationScale */
  public final Provider animationScaleProvider = new DelegateFactory();
  /** app.game.screen.FeatureFlags */
  public final Provider featureFlagsProvider = new DelegateFactory();
  /** app.game.session.GameComponents */
  public final Provider gameComponentsProvider = new DelegateFactory();
  /** app.game.session.GameController */
  public final Provider sessionControllerProvider = new DelegateFactory();
  /** app.game.session.GameControllerHolder */
  public final Provider gameControllerHolderProvider = new DelegateFactory();
  /** app.game.session.GameDescription */
  public final Provider gameDescriptionProvider = new DelegateFactory();
  /** app.game.session.GameDescriptionRenderer */
  public final Provider gameDescriptionRendererProvider = new DelegateFactory();
  /** app.game.session.GameFinisher */
  public final Provider gameFinisherProvider = new DelegateFactory();
  /** app.game.session.GameModule */
  public final Provider gameModuleProvider = new DelegateFactory();
  /** app.game.session.GamePersistence */
  public final Provider gamePersistenceProvider = new DelegateFactory();
  /** app.game.session.GamePresenter */
  public final Provider gamePresenterProvider = new DelegateFactory();
  /** app.game.session.GameStartupPresenter */
  public final Provider gameStartupPresenterProvider = new DelegateFactory();
  /** app.game.session.GameStateCarrier */
  public final Provider gameStateCarrierProvider = new DelegateFactory();
  /** app.game.session.PlayerFactory */
  public final Provider playerFactoryProvider = new DelegateFactory();
  /** app.game.session.PlayerInfo */
  public final Provider playerInfoProvider = new DelegateFactory();
  /** app.game.session.PositionTracker */
  public final Provider positionTrackerProvider = new DelegateFactory();
  /** app.game.session.ScoreTracker */
  public final Provider scoreTrackerProvider = new DelegateFactory();
  /** app.game.session.ScoreTracker.ScoreOptions */
  public final Provider scoreOptionsProvider = new DelegateFactory();
  /** app.game.session.ScoreTracker2 */
  public final Provider scoreTracker2Provider = new DelegateFactory();
  /** app.game.session.SessionStore */
  public final Provider sessionStoreProvider = new DelegateFactory();
  /** app.game.session.scoring.OnlineScoring */
  public final Provider onlineScoringProvider = new DelegateFactory();
  /** app.game.settings.SoundSettings */
  public final Provider soundSettingsProvider = new DelegateFactory();
  /** app.game.timer.TimerHolder */
  public final Provider timerHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<app.game.control.GameController> */
  public final Provider navigatorHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<app.game.session.GameUpdateListener> */
  public final Provider gameUpdateListenerHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<app.game.timer.GameTimer> */
  public final Provider gameTimerHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<app.game.turn.TurnHolder> */
  public final Provider turnHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<app.game.ui.Presenter> */
  public final Provider presenterHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<com.badlogic.gdx.scenes.scene2d.Stage> */
  public final Provider stageHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<game.board.BoardGenerator> */
  public final Provider boardGeneratorHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<game.board.view.BoardView> */
  public final Provider boardViewHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<game.player.GameListener> */
  public final Provider gameListenerHolderProvider = new DelegateFactory();
  /** app.game.util.holder.ValueHolder<ui.widgets.DimmableButton> */
  public final Provider dimmableButtonHolderProvider = new DelegateFactory();
  /** app.gamehelper.GameHelper */
  public final Provider gameHelperProvider = new DelegateFactory();
  /** app.gameservices.GameServicesApi */
  public final Provider gameServicesApiProvider = new DelegateFactory();
  /** app.gameservices.GameModeSpecs */
  public final Provider gameModeSpecsProvider = new DelegateFactory();
  /** app.gameservices.GameServicesController */
  public final Provider gameServicesControllerProvider = new DelegateFactory();
  /** app.gameservices.GamesActions */
  public final Provider gamesActionsProvider = new DelegateFactory();
  /** app.gameservices.GamesLeaderboards.ServiceBundle */
  public final Provider serviceBundleProvider = new DelegateFactory();
  /** app.gameservices.GamesPreferences */
  public final Provider gamesPreferencesProvider = new DelegateFactory();
  /** app.gameservices.GamesService */
  public final Provider gamesServiceProvider = new DelegateFactory();
  /** app.gameservices.ModeRegistry */
  public final Provider modeRegistryProvider = new DelegateFactory();
  /** app.gameservices.OnlineGameListener */
  public final Provider onlineGameListenerProvider = new DelegateFactory();
  /** app.gameservices.SavedGamesRepository */
  public final Provider savedGamesRepositoryProvider = new DelegateFactory();
  /** app.gameservices.SignInOptions */
  public final Provider signInOptionsProvider = new DelegateFactory();
  /** app.gameservices.leaderboard.LeaderboardFunction */
  public final Provider leaderboardFunctionProvider = new DelegateFactory();
  /** app.gameservices.leaderboard.LeaderboardSource */
  public final Provider leaderboardSourceProvider = new DelegateFactory();
  /** app.gameservices.leaderboard.ScoreClients */
  public final Provider scoreClientsProvider = new DelegateFactory();
  /** app.iap.IapCatalog */
  public final Provider iapCatalogProvider = new DelegateFactory();
  /** app.items.ItemList */
  public final Provider itemListProvider = new DelegateFactory();
  /** app.locale.IdentityTranslator */
  public final Provider identityTranslatorProvider = new DelegateFactory();
  /** app.locale.LocaleConfig */
  public final Provider localeConfigProvider = new DelegateFactory();
  /** app.locale.LocalizationManager */
  public final Provider localizationManagerProvider = new DelegateFactory();
  /** app.locale.FontPrefixResolver */
  public final Provider fontPrefixResolverProvider = new DelegateFactory();
  /** app.locale2.LanguageCodeSource */
  public final Provider languageCodeSourceProvider = new DelegateFactory();
  /** app.locale2.SystemLanguageCode */
  public final Provider systemLanguageCodeProvider = new DelegateFactory();
  /** app.menu.BoardModel */
  public final Provider boardModelProvider = new DelegateFactory();
  /** app.menu.BoardSettingsDependencies */
  public final Provider boardSettingsDependenciesProvider = new DelegateFactory();
  /** app.menu.CoinAction */
  public final Provider coinActionProvider = new DelegateFactory();
  /** app.menu.GameEventBinder */
  public final Provider gameEventBinderProvider = new DelegateFactory();
  /** app.menu.GameScreen.BoardLayout */
  public final Provider boardLayoutProvider = new DelegateFactory();
  /** app.menu.GameScreen.LayoutCallback */
  public final Provider layoutCallbackProvider = new DelegateFactory();
  /** app.menu.GameScreenFactory */
  public final Provider gameScreenFactoryProvider = new DelegateFactory();
  /** app.menu.IdentityTransformer */
  public final Provider identityTransformerProvider = new DelegateFactory();
  /** app.menu.LeaderboardFactory */
  public final Provider leaderboardFactoryProvider = new DelegateFactory();
  /** app.menu.LeaderboardPanelFactory */
  public final Provider leaderboardPanelFactoryProvider = new DelegateFactory();
  /** app.menu.MenuScreen */
  public final Provider menuScreenProvider = new DelegateFactory();
  /** app.menu.MenuScreen.ChildrenMode */
  public final Provider childrenModeProvider = new DelegateFactory();
  /** app.menu.MenuScreen.CoinMode */
  public final Provider coinModeProvider = new DelegateFactory();
  /** app.menu.MenuScreen.OnlineMode */
  public final Provider onlineModeProvider = new DelegateFactory();
  /** app.menu.MenuScreen.OptionalAction */
  public final Provider optionalActionProvider = new DelegateFactory();
  /** app.menu.MenuScreenFactory */
  public final Provider menuScreenFactoryProvider = new DelegateFactory();
  /** app.menu.ModeHolder */
  public final Provider modeHolderProvider = new DelegateFactory();
  /** app.menu.MoreGamesDependencies */
  public final Provider moreGamesDependenciesProvider = new DelegateFactory();
  /** app.menu.NewGameFlag */
  public final Provider newGameFlagProvider = new DelegateFactory();
  /** app.menu.OnePlayerSettingsFactory */
  public final Provider onePlayerSettingsFactoryProvider = new DelegateFactory();
  /** app.menu.PlayPanelFactory */
  public final Provider playPanelFactoryProvider = new DelegateFactory();
  /** app.menu.ProfileScreenFactory */
  public final Provider profileScreenFactoryProvider = new DelegateFactory();
  /** app.menu.Purchases.Status */
  public final Provider statusProvider = new DelegateFactory();
  /** app.menu.ScreenAssets */
  public final Provider screenAssetsProvider = new DelegateFactory();
  /** app.menu.ScreenFactory */
  public final Provider screenFactoryProvider = new DelegateFactory();
  /** app.menu.Shop */
  public final Provider shopProvider = new DelegateFactory();
  /** app.menu.SplashConfig */
  public final Provider splashConfigProvider = new DelegateFactory();
  /** app.menu.ThemeChooserDependencies */
  public final Provider themeChooserDependenciesProvider = new DelegateFactory();
  /** app.menu.ThemeRepo */
  public final Provider themeRepoProvider = new DelegateFactory();
  /** app.menu.ToolbarFactory */
  public final Provider toolbarFactoryProvider = new DelegateFactory();
  /** app.menu.Transformer */
  public final Provider transformerProvider = new DelegateFactory();
  /** app.menu.TwoPlayerSettingsFactory */
  public final Provider twoPlayerSettingsFactoryProvider = new DelegateFactory();
  /** app.menu.assets.AssetName */
  public final Provider assetNameProvider = new DelegateFactory();
  /** app.moves.view.CoordinateView */
  public final Provider coordinateViewProvider = new DelegateFactory();
  /** app.moves.view.LastMoveHighlighter */
  public final Provider lastMoveHighlighterProvider = new DelegateFactory();
  /** app.moves.view.MoveAnimator */
  public final Provider moveAnimatorProvider = new DelegateFactory();
  /** app.moves.view.MoveArrowView */
  public final Provider moveArrowViewProvider = new DelegateFactory();
  /** app.moves.view.PlaceholderState */
  public final Provider placeholderStateProvider = new DelegateFactory();
  /** app.moves.view.StateFlags */
  public final Provider stateFlagsProvider = new DelegateFactory();
  /** app.piece.view.PieceImage.PieceImageParams */
  public final Provider pieceImageParamsProvider = new DelegateFactory();
  /** app.platform.Platform */
  public final Provider platformProvider = new DelegateFactory();
  /** app.promo.RatingDialog.DialogDeps */
  public final Provider dialogDepsProvider = new DelegateFactory();
  /** app.promo.UiBuilder */
  public final Provider uiBuilderProvider = new DelegateFactory();
  /** app.promo.ValueSource */
  public final Provider valueSourceProvider = new DelegateFactory();
  /** app.promo2.ActionScheduler */
  public final Provider actionSchedulerProvider = new DelegateFactory();
  /** app.promo2.AdFree */
  public final Provider adFreeProvider = new DelegateFactory();
  /** app.promo2.DelayedAction */
  public final Provider delayedActionProvider = new DelegateFactory();
  /** app.promo2.PlatformGames */
  public final Provider platformGamesProvider = new DelegateFactory();
  /** app.promo2.PromoCatalog.Session */
  public final Provider promoSessionProvider = new DelegateFactory();
  /** app.promo2.PromoHandler */
  public final Provider promoHandlerProvider = new DelegateFactory();
  /** app.promo2.RatingActions */
  public final Provider ratingActionsProvider = new DelegateFactory();
  /** app.promo2.InstallPrompt */
  public final Provider installPromptProvider = new DelegateFactory();
  /** app.promo2.ShareMessenger */
  public final Provider shareMessengerProvider = new DelegateFactory();
  /** app.promo2.ShareMessenger.Token */
  public final Provider tokenProvider = new DelegateFactory();
  /** app.promo2.SocialInfoData */
  public final Provider socialInfoDataProvider = new DelegateFactory();
  /** app.settings.PreferenceStore */
  public final Provider preferenceStoreProvider = new DelegateFactory();
  /** app.settings.Settings */
  public final Provider settingsProvider = new DelegateFactory();
  /** app.sound.GameSoundPlayer */
  public final Provider gameSoundPlayerProvider = new DelegateFactory();
  /** app.sound.SoundPlayer */
  public final Provider soundPlayerProvider = new DelegateFactory();
  /** app.sound.SoundSink */
  public final Provider soundSinkProvider = new DelegateFactory();
  /** app.tasks.TaskQueue */
  public final Provider taskQueueProvider = new DelegateFactory();
  /** app.tiles.F1KeyHandler */
  public final Provider f1KeyHandlerProvider = new DelegateFactory();
  /** app.tiles.KeyHandler */
  public final Provider keyHandlerProvider = new DelegateFactory();
  /** app.tiles.TileSelectionController */
  public final Provider tileSelectionControllerProvider = new DelegateFactory();
  /** app.tiles.TileSelectionListener */
  public final Provider tileSelectionListenerProvider = new DelegateFactory();
  /** app.types.DefaultFilter */
  public final Provider defaultFilterProvider = new DelegateFactory();
  /** app.types.GameType */
  public final Provider gameTypeProvider = new DelegateFactory();
  /** com.badlogic.gdx.Preferences */
  public final Provider preferencesProvider = new DelegateFactory();
  /** com.badlogic.gdx.assets.AssetManager */
  public final Provider assetManagerProvider = new DelegateFactory();
  /** com.badlogic.gdx.pay.PurchaseManager */
  public final Provider purchaseManagerProvider = new DelegateFactory();
  /** com.badlogic.gdx.pay.PurchaseObserver */
  public final Provider purchaseObserverProvider = new DelegateFactory();
  /** com.game.scene.widgets.ButtonStyles */
  public final Provider buttonStylesProvider = new DelegateFactory();
  /** com.game.theme.GameTheme */
  public final Provider gameThemeProvider = new DelegateFactory();
  /** com.game.theme.ThemeStyles */
  public final Provider themeStylesProvider = new DelegateFactory();
  /** com.game.util.ref.Handle.Factory */
  public final Provider handleFactoryProvider = new DelegateFactory();
  /** com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator */
  public final Provider aIDifficultyRenderingConfiguratorProvider = new DelegateFactory();
  /** com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator */
  public final Provider defaultAIDifficultyRenderingConfiguratorProvider = new DelegateFactory();
  /** com.rensalix.serializable.settings.TwoPlayerBoardGameSettings */
  public final Provider twoPlayerBoardGameSettingsProvider = new DelegateFactory();
  /** com.rensalix.serializable.tile.Dimension */
  public final Provider dimensionProvider = new DelegateFactory();
  /** e.g.c0.move.Position */
  public final Provider positionProvider = new DelegateFactory();
  /** e.g.c0.search.MoveEvaluator */
  public final Provider moveEvaluatorProvider = new DelegateFactory();
  /** e.g.c0.search.MoveGenerator */
  public final Provider moveGeneratorProvider = new DelegateFactory();
  /** e.g.c0.state.GameState */
  public final Provider gameStateProvider = new DelegateFactory();
  /** e.g.o1.TileMatcher */
  public final Provider tileMatcherProvider = new DelegateFactory();
  /** game.board.view.BoardActor.Params */
  public final Provider boardActorParamsProvider = new DelegateFactory();
  /** game.board.view.BoardActor.SizeHolder */
  public final Provider sizeHolderProvider = new DelegateFactory();
  /** game.board.view.BoardGroup.Params */
  public final Provider boardGroupParamsProvider = new DelegateFactory();
  /** game.board.view.BoardView */
  public final Provider boardViewProvider = new DelegateFactory();
  /** game.board.view.CellGrid.Config */
  public final Provider cellGridConfigProvider = new DelegateFactory();
  /** game.board.view.ControllerFactory */
  public final Provider controllerFactoryProvider = new DelegateFactory();
  /** game.board.view.Evaluator */
  public final Provider evaluatorProvider = new DelegateFactory();
  /** game.board.view.Index */
  public final Provider indexProvider = new DelegateFactory();
  /** game.board.view.NoOpSideRenderer */
  public final Provider noOpSideRendererProvider = new DelegateFactory();
  /** game.board.view.ScoreBoardFactory */
  public final Provider scoreBoardFactoryProvider = new DelegateFactory();
  /** game.board.view.SideRenderer */
  public final Provider sideRendererProvider = new DelegateFactory();
  /** game.board.view.SquareGroup.SquareParams */
  public final Provider squareParamsProvider = new DelegateFactory();
  /** game.checkers.MoveDecoder */
  public final Provider moveDecoderProvider = new DelegateFactory();
  /** game.checkers.board.state.BoardState */
  public final Provider boardStateProvider = new DelegateFactory();
  /** game.checkers.config.GameConfig */
  public final Provider gameConfigProvider = new DelegateFactory();
  /** game.checkers.engine.CheckersGame */
  public final Provider checkersEngineProvider = new DelegateFactory();
  /** game.checkers.session.GameSession */
  public final Provider gameSessionProvider = new DelegateFactory();
  /** game.checkers.session.MoveEqualityChecker */
  public final Provider moveEqualityCheckerProvider = new DelegateFactory();
  /** game.checkers.session.MoveProcessor */
  public final Provider moveProcessorProvider = new DelegateFactory();
  /** game.checkers.session.MoveRestrictionChecker */
  public final Provider moveRestrictionCheckerProvider = new DelegateFactory();
  /** game.checkers.session.MoveSource */
  public final Provider moveSourceProvider = new DelegateFactory();
  /** game.checkers.session.MoveValidator */
  public final Provider moveValidatorProvider = new DelegateFactory();
  /** game.checkers.session.NoRestrictionChecker */
  public final Provider noRestrictionCheckerProvider = new DelegateFactory();
  /** game.checkers.session.UiMoveSource */
  public final Provider uiMoveSourceProvider = new DelegateFactory();
  /** game.event.EventBus<game.event.Event> */
  public final Provider eventBusEventProvider = new DelegateFactory();
  /** game.event.EventBus<game.event.GameEvent> */
  public final Provider eventBusGameEventProvider = new DelegateFactory();
  /** game.event.EventListener */
  public final Provider eventListenerProvider = new DelegateFactory();
  /** game.event.SimpleEventBus */
  public final Provider simpleEventBusProvider = new DelegateFactory();
  /** game.model.Activatable */
  public final Provider activatableProvider = new DelegateFactory();
  /** game.model.ByteSource */
  public final Provider byteSourceProvider = new DelegateFactory();
  /** game.model.CoordinateSet */
  public final Provider coordinateSetProvider = new DelegateFactory();
  /** game.model.HasBoardState */
  public final Provider hasBoardStateProvider = new DelegateFactory();
  /** game.model.HasDimension */
  public final Provider hasDimensionProvider = new DelegateFactory();
  /** game.model.HasSettings */
  public final Provider hasSettingsProvider = new DelegateFactory();
  /** game.model.MoveExecutor */
  public final Provider moveExecutorProvider = new DelegateFactory();
  /** game.model.PlayerInfo */
  public final Provider modelPlayerInfoProvider = new DelegateFactory();
  /** game.model.Validatable */
  public final Provider validatableProvider = new DelegateFactory();
  /** game.modes.leaderboard.LeaderboardPrefs */
  public final Provider leaderboardPrefsProvider = new DelegateFactory();
  /** game.move.codec.MoveCodec */
  public final Provider moveCodecProvider = new DelegateFactory();
  /** game.player.AiPlayer.Factory */
  public final Provider aiPlayerFactoryProvider = new DelegateFactory();
  /** game.player.MoveRules */
  public final Provider moveRulesProvider = new DelegateFactory();
  /** game.player.NetworkPlayerFactory */
  public final Provider networkPlayerFactoryProvider = new DelegateFactory();
  /** game.player.PlayerFactory */
  public final Provider computerPlayerFactoryProvider = new DelegateFactory();
  /** game.player.RemoteGameChannel */
  public final Provider remoteGameChannelProvider = new DelegateFactory();
  /** game.rating.DefaultRatingSystem */
  public final Provider defaultRatingSystemProvider = new DelegateFactory();
  /** game.rating.RatingSystem */
  public final Provider ratingSystemProvider = new DelegateFactory();
  /** game.remote.RemoteConfig */
  public final Provider remoteConfigProvider = new DelegateFactory();
  /** game.side.SideNames */
  public final Provider sideNamesProvider = new DelegateFactory();
  /** game.theme.Theme */
  public final Provider themeProvider = new DelegateFactory();
  /** java.util.Locale */
  public final Provider localeProvider = new DelegateFactory();
  /** java.util.concurrent.Executor */
  public final Provider executorProvider = new DelegateFactory();
  /** java.util.concurrent.ExecutorService */
  public final Provider executorServiceProvider = new DelegateFactory();
  /** math.scale.FactorScaler */
  public final Provider factorScalerProvider = new DelegateFactory();
  /** math.scale.Scaler */
  public final Provider scalerProvider = new DelegateFactory();
  /** platform.Entitlement */
  public final Provider entitlementProvider = new DelegateFactory();
  /** platform.InstalledChecker */
  public final Provider installedCheckerProvider = new DelegateFactory();
  /** promo.Strings */
  public final Provider stringsProvider = new DelegateFactory();
  /** serialization.Serializer */
  public final Provider serializerProvider = new DelegateFactory();
  /** storage.KeySet */
  public final Provider keySetProvider = new DelegateFactory();
  /** storage.Source */
  public final Provider sourceProvider = new DelegateFactory();
  /** tile.geometry.LayoutFactory */
  public final Provider layoutFactoryProvider = new DelegateFactory();
  /** tile.selection.SelectionHandler */
  public final Provider selectionHandlerProvider = new DelegateFactory();
  /** tile.selection.TileSelection */
  public final Provider tileSelectionProvider = new DelegateFactory();
  /** ui.widgets.ResourceProvider */
  public final Provider resourceProviderProvider = new DelegateFactory();

  // CheckersApplication.create builds the component on the GL thread, after the stage and asset
  // manager exist. The thirteen module objects are plain new instances handed to the factories.
  // The host values are captured by the lambdas below, so the platform, activity module, asset
  // manager and stage stay fixed for the component's life. Each DelegateFactory takes one
  // setDelegate call; a second call on the same field throws, so a binding can't be swapped after
  // this constructor.
  public AppComponent(Platform platform, ActivityModule activityModule, AssetManager assetManager, Stage stage) {
    app.di.AppModule appModule = new app.di.AppModule();
    app.game.factory.AppModuleHolder appModuleHolder = new app.game.factory.AppModuleHolder();
    app.di.CheckersBoardModule checkersBoardModule = new app.di.CheckersBoardModule();
    app.di.CheckersRequestModule checkersRequestModule = new app.di.CheckersRequestModule();
    app.game.factory.GameModule gameModule = new app.game.factory.GameModule();
    app.game.factory.GameServicesModule gameServicesModule = new app.game.factory.GameServicesModule();
    app.locale2.LocaleModule localeModule = new app.locale2.LocaleModule();
    app.game.factory.PlaceholderMoveModule placeholderMoveModule = new app.game.factory.PlaceholderMoveModule();
    app.game.factory.PlaceholderServiceModule placeholderServiceModule = new app.game.factory.PlaceholderServiceModule();
    app.di.ProvidersModule providersModule = new app.di.ProvidersModule();
    app.menu.PurchaseModule purchaseModule = new app.menu.PurchaseModule();
    app.di.ScaleModule scaleModule = new app.di.ScaleModule();
    app.di.SessionModule sessionModule = new app.di.SessionModule();
    // The activity is read from the module the first time it is asked for and then kept.
    // DesktopLauncher passes null as ActivityModule's activity argument. The game-services wiring
    // further down tests activityModule.activity for null to handle that case.
    DelegateFactory.setDelegate(activityProvider, DoubleCheck.provider(() -> activityModule.activity));
    // The indexer's argument is a parity bit: rows minus 1, plus 1 when the rules use a mirrored
    // setup, modulo 2. On an 8-row board that is 7 % 2 = 1, or 8 % 2 = 0 when mirrored; on a
    // 10-row board it is 9 % 2 = 1, or 0 when mirrored. Building this config pulls
    // dimensionProvider and checkersGameProvider, which in turn pull gameConfigProvider and
    // boardStateProvider.
    DelegateFactory.setDelegate(boardConfigProvider, DoubleCheck.provider(() -> new app.board.BoardConfig(new game.board.view.CheckeredIndexer((((com.rensalix.serializable.tile.Dimension) dimensionProvider.get()).getNumberOfRows() - 1 + (((app.checkers.game.CheckersGame) checkersGameProvider.get()).rules.mirroredSetup ? 1 : 0)) % 2), null, null, true)));
    // Difficulty is fixed to FREE. ThemeRepo, the menu screen factory, the game screen factory and
    // the purchase status provider all read this one value.
    DelegateFactory.setDelegate(difficultyProvider, DoubleCheck.provider(() -> app.edition.Difficulty.FREE));
    // One LoggerFactory serves every binding that takes loggerFactoryProvider, and
    // PieceImageParams below receives the same instance by calling get() directly.
    DelegateFactory.setDelegate(loggerFactoryProvider, DoubleCheck.provider(() -> new app.game.logging.LoggerFactory()));
    // An anonymous Context subclass with no overrides. GameDescriptionRendererProvider is the only
    // factory here that takes contextProvider.
    DelegateFactory.setDelegate(contextProvider, DoubleCheck.provider(() -> new app.game.platform.Context() { }));
    // AnimationScale is built with 1F. The board actor's ParamsProvider is its only consumer in
    // this graph.
    DelegateFactory.setDelegate(animationScaleProvider, DoubleCheck.provider(() -> new app.game.screen.AnimationScale(1F)));
    // One SessionStore is held by the game module, persistence, presenter, finisher, player and
    // network player factories, player info, position and score tracking, the description
    // renderer, LocalSide and HasSettings, so all of them work on the same instance.
    DelegateFactory.setDelegate(sessionStoreProvider, DoubleCheck.provider(() -> new app.game.session.SessionStore()));
    // Alias: turnHolderProvider hands out the single holder built by GameTimerHolderFactory.
    // GameFinisherProvider, which asks for the turn holder, therefore gets the same object as the
    // presenter, persistence and controllers that ask for the game timer holder. Raw types let the
    // one holder serve both bindings.
    DelegateFactory.setDelegate(turnHolderProvider, gameTimerHolderProvider);
    // Alias: the board view holder is the holder built by BoardGeneratorHolderFactory.
    // BoardViewProvider is given both providers and gets the same object from each, as do the
    // last-move highlighter, move arrows and tile selection.
    DelegateFactory.setDelegate(boardViewHolderProvider, boardGeneratorHolderProvider);
    // ModeRegistry is served by the GameModeSpecs instance from ProvidersModule.
    // GamesServiceFactory and ScoreClientsFactory are the consumers that ask for it under the
    // registry name.
    DelegateFactory.setDelegate(modeRegistryProvider, gameModeSpecsProvider);
    // The language code source is the system code from LanguageCodeFactory.
    // LocalizationManagerProvider is the consumer here.
    DelegateFactory.setDelegate(languageCodeSourceProvider, systemLanguageCodeProvider);
    // BoardModel takes the fixed values 1200F and 20F. GameScreenFactoryProvider is its only
    // consumer in this graph.
    DelegateFactory.setDelegate(boardModelProvider, DoubleCheck.provider(() -> new app.menu.BoardModel(1200F, 20F)));
    // CoinAction is a lambda that does nothing. The menu screen and profile screen factories
    // receive this no-op.
    DelegateFactory.setDelegate(coinActionProvider, DoubleCheck.provider(() -> (app.menu.CoinAction) () -> { }));
    // CoinMode is built with false. MenuScreenFactoryProvider is the only factory that receives
    // it.
    DelegateFactory.setDelegate(coinModeProvider, DoubleCheck.provider(() -> new app.menu.MenuScreen.CoinMode(false)));
    // Piece images take a GameSetup built from GameConfigs.CONFIG rather than from
    // gameConfigProvider, the constructor's assetManager argument directly instead of through its
    // provider, and a fresh PieceHolder. BoardGroupProvider is the only consumer.
    DelegateFactory.setDelegate(pieceImageParamsProvider, DoubleCheck.provider(() -> new app.piece.view.PieceImage.PieceImageParams(new game.checkers.setup.GameSetup(game.checkers.config.GameConfigs.CONFIG), assetManager, (app.game.logging.LoggerFactory) loggerFactoryProvider.get(), new app.piece.view.PieceHolder<>())));
    // The platform argument becomes a binding so that factories can branch on it when built. The
    // action scheduler choice just below branches on the argument itself, at wiring time.
    DelegateFactory.setDelegate(platformProvider, DoubleCheck.provider(() -> platform));
    // Android shares a short dynamic link through the share sheet; the desktop through the clipboard.
    DelegateFactory.setDelegate(actionSchedulerProvider, platform == Platform.GOOGLE || platform == Platform.GOOGLE_INSTANT ? dynamicLinkSharerProvider
        : DoubleCheck.provider(() -> new app.di.ClipboardSharer((app.promo2.SocialInfoData) socialInfoDataProvider.get(), (String) stringProvider.get(), (ValueHolder) navigatorHolderProvider.get())));
    // AdFree is created with false. AndroidLauncher.attach passes this same instance to
    // ActivityModule.padding to set the game view's margins. The board layout, UI builder, reward
    // actions, theme chooser, menu screen factory and game screen factory all share it.
    DelegateFactory.setDelegate(adFreeProvider, DoubleCheck.provider(() -> new app.promo2.AdFree(false)));
    // Settings wraps the "settings" preferences from PreferenceStore. One Settings instance backs
    // the sound settings, the shop, the theme repository, the ad removal store and the event
    // binder.
    DelegateFactory.setDelegate(settingsProvider, DoubleCheck.provider(() -> new app.settings.Settings(((app.settings.PreferenceStore) preferenceStoreProvider.get()).getPreferences("settings"))));
    // The "shop" Preferences come from Gdx.app, which libGDX has set before it calls create, where
    // this component is built. Only Shop takes this binding.
    DelegateFactory.setDelegate(preferencesProvider, DoubleCheck.provider(() -> com.badlogic.gdx.Gdx.app.getPreferences("shop")));
    // The host's AssetManager, which CheckersApplication.dispose disposes. Sound, screen assets,
    // resources, board views, move views and localization reach it through this provider.
    DelegateFactory.setDelegate(assetManagerProvider, DoubleCheck.provider(() -> assetManager));
    // Theme text and value styles are built from fixed int constants. GameTheme below wraps this
    // one instance.
    DelegateFactory.setDelegate(themeStylesProvider, DoubleCheck.provider(() -> new com.game.theme.ThemeStyles(new com.game.theme.ThemeStyles.TextStyle(0xD32F2FFF, 0xFFFFFFFF), new com.game.theme.ThemeStyles.TextStyle(0x212121FF, 0xFFFFFFFF), new com.game.theme.ThemeStyles.TextStyle(20, 0x212121FF), new com.game.theme.ThemeStyles.Value(0x212121FF), new com.game.theme.ThemeStyles.CheckBoxText(0x212121FF, 0xD32F2FFF))));
    // A single Handle.Factory. UiBuilder is the only factory that receives it.
    DelegateFactory.setDelegate(handleFactoryProvider, DoubleCheck.provider(() -> new com.game.util.ref.Handle.Factory()));
    // SizeHolder starts at 0.5F and 0.5F. The board actor, board group, cell grid, square group
    // and game screen factory all share this one holder.
    DelegateFactory.setDelegate(sizeHolderProvider, DoubleCheck.provider(() -> new game.board.view.BoardActor.SizeHolder(0.5F, 0.5F)));
    // HasDimension is a lambda, so each getDimension() call asks the game engine, which is built
    // once, for its dimension at that moment rather than keeping a copy. BoardMirrorFactory is the
    // consumer.
    DelegateFactory.setDelegate(hasDimensionProvider, DoubleCheck.provider(() -> (game.model.HasDimension) () -> ((app.game.engine.GameEngine) gameEngineProvider.get()).getDimension()));
    // The side names "White" and "Black" reach the one-player and two-player settings screens and
    // the score board.
    DelegateFactory.setDelegate(sideNamesProvider, DoubleCheck.provider(() -> new game.side.SideNames("White", "Black")));
    // The theme palette is built from fixed int constants. ScoreBoardFactoryProvider is its only
    // consumer.
    DelegateFactory.setDelegate(themeProvider, DoubleCheck.provider(() -> new game.theme.Theme(new game.theme.Theme.Palette(0xD32F2FFF, 0x212121FF, 0xECEFF1FF))));
    // A single-thread executor: tasks submitted to it run one at a time on one worker thread.
    // AiPlayerFactoryProvider is the only factory given it, and CheckersApplication.dispose calls
    // shutdownNow on this same instance. It is a separate binding from executorProvider, which
    // ModuleExecutorFactory supplies.
    DelegateFactory.setDelegate(executorServiceProvider, DoubleCheck.provider(() -> java.util.concurrent.Executors.newSingleThreadExecutor()));
    // Alias: Scaler is served by the FactorScaler from UnitScaleFactory. The board actor's
    // ParamsProvider asks for the general Scaler.
    DelegateFactory.setDelegate(scalerProvider, factorScalerProvider);
    // Entitlement is built with false. UiBuilder is its only consumer.
    DelegateFactory.setDelegate(entitlementProvider, DoubleCheck.provider(() -> new platform.Entitlement(false)));
    // The key set named "scores" goes to ScoreTrackerProvider alone.
    DelegateFactory.setDelegate(keySetProvider, DoubleCheck.provider(() -> new storage.KeySet("scores")));
    // Source is a lambda, so each call asks GamePersistence.createGameState again and nothing is
    // kept at this level. GameStateCarrierProvider takes both this and the persistence provider.
    DelegateFactory.setDelegate(sourceProvider, DoubleCheck.provider(() -> (storage.Source) () -> ((app.game.session.GamePersistence) gamePersistenceProvider.get()).createGameState()));
    // One CellLayout.Factory serves the board actor, board group, cell grid and square group.
    DelegateFactory.setDelegate(layoutFactoryProvider, DoubleCheck.provider(() -> new tile.geometry.CellLayout.Factory()));
    // Alias: AdManager is the AdsController. AdsApiFactory asks through adManagerProvider, while
    // AndroidLauncher.attach and DispatcherFactory ask through adsControllerProvider, and all of
    // them get the single memoised controller.
    DelegateFactory.setDelegate(adManagerProvider, adsControllerProvider);
    // Alias: the depth provider is the DefaultDepthProvider. ScoreTrackerProvider is the only
    // consumer asking for the general DepthProvider.
    DelegateFactory.setDelegate(depthProviderProvider, defaultDepthProviderProvider);
    // Alias: Task is the AppExitHandler. The task that GameControllerFactory receives is the same
    // object to which AndroidLauncher.attach assigns the activity.
    DelegateFactory.setDelegate(taskProvider, appExitHandlerProvider);
    DelegateFactory.setDelegate(scoreTracker2Provider, DoubleCheck.provider(() -> new app.game.session.ScoreTracker2()));
    // SoundSettings wraps the shared Settings. The navigator's factory and GameSoundPlayerProvider
    // both take it.
    DelegateFactory.setDelegate(soundSettingsProvider, DoubleCheck.provider(() -> new app.game.settings.SoundSettings((app.settings.Settings) settingsProvider.get())));
    // TimerHolder is a separate binding from the game timer holder. Only the session
    // GameControllerFactory takes both.
    DelegateFactory.setDelegate(timerHolderProvider, DoubleCheck.provider(() -> new app.game.timer.TimerHolder()));
    // Alias: the font prefix resolver is the identity translator from TranslatorProvider.
    // BoardLocalizationFactory is its consumer.
    DelegateFactory.setDelegate(fontPrefixResolverProvider, identityTranslatorProvider);
    // These dependencies are handed the localization and UI builder providers themselves. Creating
    // them here calls get() on neither.
    DelegateFactory.setDelegate(boardSettingsDependenciesProvider, DoubleCheck.provider(() -> new app.menu.BoardSettingsDependencies(localizationManagerProvider, uiBuilderProvider)));
    // The binder gets the Event bus and Settings. The menu screen factory is its consumer.
    DelegateFactory.setDelegate(gameEventBinderProvider, DoubleCheck.provider(() -> new app.menu.GameEventBinder((game.event.EventBus) eventBusEventProvider.get(), (app.settings.Settings) settingsProvider.get())));
    DelegateFactory.setDelegate(boardLayoutProvider, DoubleCheck.provider(() -> new app.menu.GameScreen.BoardLayout((app.game.logging.LoggerFactory) loggerFactoryProvider.get(), (app.menu.Transformer) transformerProvider.get(), (app.promo2.AdFree) adFreeProvider.get())));
    // Shop gets the "shop" preferences, Settings, the Event bus and the navigator holder, not the
    // navigator itself. The theme chooser is its consumer.
    DelegateFactory.setDelegate(shopProvider, DoubleCheck.provider(() -> new app.menu.Shop((com.badlogic.gdx.Preferences) preferencesProvider.get(), (app.settings.Settings) settingsProvider.get(), (game.event.EventBus) eventBusEventProvider.get(), (app.game.util.holder.ValueHolder) navigatorHolderProvider.get())));
    // ThemeRepo combines the fixed FREE difficulty with Settings. The theme chooser is its
    // consumer.
    DelegateFactory.setDelegate(themeRepoProvider, DoubleCheck.provider(() -> new app.menu.ThemeRepo((app.edition.Difficulty) difficultyProvider.get(), (app.settings.Settings) settingsProvider.get())));
    // Alias: MoveAnimator is the LastMoveHighlighter. GameSessionFactory asks for the animator and
    // so drives the highlighter.
    DelegateFactory.setDelegate(moveAnimatorProvider, lastMoveHighlighterProvider);
    // SoundPlayer reads the asset manager through its provider. SoundFactory wraps it as the
    // SoundSink used by GameSoundPlayer.
    DelegateFactory.setDelegate(soundPlayerProvider, DoubleCheck.provider(() -> new app.sound.SoundPlayer((app.game.logging.LoggerFactory) loggerFactoryProvider.get(), (com.badlogic.gdx.assets.AssetManager) assetManagerProvider.get())));
    // F1KeyHandler holds the navigator holder. KeyHandlerFactory combines it with the game module,
    // and CheckersApplication passes the stage's key events to the result.
    DelegateFactory.setDelegate(f1KeyHandlerProvider, DoubleCheck.provider(() -> new app.tiles.F1KeyHandler((app.game.util.holder.ValueHolder) navigatorHolderProvider.get())));
    // Alias: PurchaseManagerFactory receives purchaseObserverProvider and so gets the
    // PremiumPurchaseObserver, which removes ads and dispatches the reward and donation events.
    DelegateFactory.setDelegate(purchaseObserverProvider, premiumPurchaseObserverProvider);
    DelegateFactory.setDelegate(buttonStylesProvider, DoubleCheck.provider(() -> new com.game.scene.widgets.ButtonStyles()));
    // GameTheme wraps the ThemeStyles instance built above. UiBuilder takes both the theme and the
    // ButtonStyles.
    DelegateFactory.setDelegate(gameThemeProvider, DoubleCheck.provider(() -> new com.game.theme.GameTheme((com.game.theme.ThemeStyles) themeStylesProvider.get())));
    // The default difficulty configurator goes to AIDifficultyConfiguratorFactory, which is built
    // from it and the board module.
    DelegateFactory.setDelegate(defaultAIDifficultyRenderingConfiguratorProvider, DoubleCheck.provider(() -> new com.rensalix.serializable.settings.DefaultAIDifficultyRenderingConfigurator()));
    // The tile matcher works from the rules object and the board mirror.
    // TileSelectionControllerFactory is its consumer.
    DelegateFactory.setDelegate(tileMatcherProvider, DoubleCheck.provider(() -> new app.tiles.MovableTileMatcher((app.checkers.game.CheckersGame) checkersGameProvider.get(), (app.game.mirror.BoardMirror) boardMirrorProvider.get())));
    // The no-op side renderer comes from a provider constant, memoised like the factories.
    // SideRendererFactory receives it together with the board module.
    DelegateFactory.setDelegate(noOpSideRendererProvider, DoubleCheck.provider(game.board.view.SideRendererProvider.Holder.instance));
    // Alias: the game module object built by GameModuleFactory also serves as the MoveExecutor,
    // and below as HasBoardState. The game session, network players, navigator, online listener
    // and game components therefore share one game module.
    DelegateFactory.setDelegate(moveExecutorProvider, gameModuleProvider);
    // Alias: the MoveCodec is the MoveDecoder, which GamePersistenceFactory and
    // NetworkPlayerFactoryProvider use.
    DelegateFactory.setDelegate(moveCodecProvider, moveDecoderProvider);
    // Alias: the remote game channel is the GameServicesApi instance, the same one the score
    // tracker, player factory, profile screen, leaderboard panel, toolbar and navigator use.
    DelegateFactory.setDelegate(remoteGameChannelProvider, gameServicesApiProvider);
    DelegateFactory.setDelegate(hasBoardStateProvider, gameModuleProvider);
    // The default rating system comes from a provider constant. RatingSystemFactory takes it with
    // the game services module.
    DelegateFactory.setDelegate(defaultRatingSystemProvider, DoubleCheck.provider(game.rating.RatingSystemProvider.Holder.INSTANCE));
    DelegateFactory.setDelegate(stringsProvider, DoubleCheck.provider(() -> new promo.Strings()));
    // Alias: the SelectionHandler is the TileSelection. The game session and the tile selection
    // controller share it.
    DelegateFactory.setDelegate(selectionHandlerProvider, tileSelectionProvider);
    // ResourceProvider is handed the asset manager and logger providers themselves. The board
    // actor's ParamsProvider is its consumer.
    DelegateFactory.setDelegate(resourceProviderProvider, DoubleCheck.provider(() -> new ui.widgets.ResourceProvider(assetManagerProvider, loggerFactoryProvider)));
    // The String binding comes from AppNameFactory over the activity module. ClipboardSharer is
    // its only consumer here, so only the desktop platform asks for it.
    DelegateFactory.setDelegate(stringProvider, DoubleCheck.provider(new app.di.AppNameFactory(activityModule)));
    // Ad layout options from AdConfigFactory over the board module.
    DelegateFactory.setDelegate(optionsProvider, DoubleCheck.provider(new app.di.AdConfigFactory(checkersBoardModule)));
    // The ad removal store takes Settings and the Event bus as providers. Premium purchases, the
    // exit handler, reward actions, the ads controller and the menu screen factory share one
    // instance.
    DelegateFactory.setDelegate(adRemovalStoreProvider, DoubleCheck.provider(new app.ads.AdRemovalStoreFactory(settingsProvider, eventBusEventProvider)));
    // AdsApiFactory returns what adManagerProvider gives, after a null check. Memoising it again
    // still yields the single ads controller.
    DelegateFactory.setDelegate(adsApiProvider, DoubleCheck.provider(new app.di.AdsApiFactory(checkersBoardModule, adManagerProvider)));
    // AdsConfigFactory builds a new config on each get(). The DoubleCheck here makes it one config
    // for the component.
    DelegateFactory.setDelegate(adsConfigProvider, DoubleCheck.provider(new app.di.AdsConfigFactory(providersModule)));
    // The ads controller takes the activity provider in its first and last places, plus the ad
    // config, remote config, logger, ad removal store and Event bus. Building it first builds the
    // remote config from ProvidersModule. AndroidLauncher.attach is where the shown code first
    // asks for it.
    DelegateFactory.setDelegate(adsControllerProvider, DoubleCheck.provider(new app.ads.AdsControllerFactory(activityProvider, adsConfigProvider, remoteConfigProvider, loggerFactoryProvider, adRemovalStoreProvider, eventBusEventProvider, activityProvider)));
    DelegateFactory.setDelegate(checkersEngineRulesProvider, DoubleCheck.provider(new app.ai.CheckersRulesProvider()));
    DelegateFactory.setDelegate(defaultDepthProviderProvider, DoubleCheck.provider(new app.ai.DefaultDepthProviderFactory()));
    // Default difficulty settings are read from the game config, and DifficultySettingsFactory
    // builds on them with the board module.
    DelegateFactory.setDelegate(defaultDifficultySettingsProvider, DoubleCheck.provider(new app.ai.DefaultDifficultySettingsProvider(gameConfigProvider)));
    DelegateFactory.setDelegate(difficultyListProvider, DoubleCheck.provider(new app.di.AIDifficultyListFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(difficultySettingsProvider, DoubleCheck.provider(new app.di.DifficultySettingsFactory(checkersBoardModule, defaultDifficultySettingsProvider)));
    // The AI chain: EngineFactoryFactory takes the search engine factory, which takes the
    // difficulty settings, engine holder, move generator and search rules. The player factory uses
    // the resulting engine factory.
    DelegateFactory.setDelegate(engineFactoryProvider, DoubleCheck.provider(new app.di.EngineFactoryFactory(checkersBoardModule, searchEngineFactoryProvider)));
    DelegateFactory.setDelegate(searchEngineFactoryProvider, DoubleCheck.provider(new app.ai.SearchEngineFactoryProvider(loggerFactoryProvider, difficultySettingsProvider, engineHolderProvider, moveGeneratorProvider, searchRulesProvider)));
    DelegateFactory.setDelegate(engineHolderProvider, DoubleCheck.provider(new app.di.EngineHolderFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(searchRulesProvider, DoubleCheck.provider(new app.di.SearchRulesFactory(checkersBoardModule, checkersEngineRulesProvider)));
    // Wired with the same catalog, ad removal store and Event bus instances as the rest of the
    // graph, so a premium grant updates the store the ads controller holds.
    DelegateFactory.setDelegate(premiumPurchaseObserverProvider, DoubleCheck.provider(new app.billing.PremiumPurchaseObserverFactory(iapCatalogProvider, adRemovalStoreProvider, eventBusEventProvider)));
    // PurchaseConfig offers the catalog's product as an entitlement. PurchaseManagerFactory takes
    // it together with the observer.
    DelegateFactory.setDelegate(purchaseConfigProvider, DoubleCheck.provider(new app.billing.PurchaseConfigFactory(iapCatalogProvider)));
    // The dimming config is chosen from the board module and the platform.
    DelegateFactory.setDelegate(dimmingConfigProvider, DoubleCheck.provider(new app.di.DimmingConfigFactory(checkersBoardModule, platformProvider)));
    // The rules object, from the board state and game config. BoardConfig's parity, the tile
    // matcher, move rules, position and coordinate set all read this one instance.
    DelegateFactory.setDelegate(checkersGameProvider, DoubleCheck.provider(new app.di.GameRulesFactory(checkersBoardModule, boardStateProvider, gameConfigProvider)));
    DelegateFactory.setDelegate(checkersMoveRulesProvider, DoubleCheck.provider(new app.di.CheckersMoveRulesFactory(checkersBoardModule, checkersGameProvider)));
    // The exit handler is built from the platform and the ad removal store. AndroidLauncher.attach
    // later sets its activity field.
    DelegateFactory.setDelegate(appExitHandlerProvider, DoubleCheck.provider(new app.di.AppExitHandlerFactory(platformProvider, adRemovalStoreProvider)));
    // The dispatcher gets the activity module and the ads controller. RewardActionsFactory takes
    // it.
    DelegateFactory.setDelegate(dispatcherProvider, DoubleCheck.provider(new app.di.DispatcherFactory(activityModule, adsControllerProvider)));
    // The dynamic link sharer is built only when asked for. On GOOGLE and GOOGLE_INSTANT it is
    // also the action scheduler, through the alias set above.
    DelegateFactory.setDelegate(dynamicLinkSharerProvider, DoubleCheck.provider(new app.di.DynamicLinkSharerFactory(loggerFactoryProvider, executorProvider, activityProvider, eventBusEventProvider, localeProvider, socialInfoDataProvider)));
    DelegateFactory.setDelegate(emptyStringProviderProvider, DoubleCheck.provider(new app.di.EmptyStringProviderFactory()));
    DelegateFactory.setDelegate(checkersGameSourceProvider, DoubleCheck.provider(new app.di.GameSourceFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(rewardActionsProvider, DoubleCheck.provider(new app.di.RewardActionsFactory(localizationManagerProvider, platformProvider, executorProvider, dispatcherProvider, adFreeProvider, delayedActionProvider, adRemovalStoreProvider, purchaseManagerProvider, iapCatalogProvider, eventBusEventProvider, navigatorHolderProvider)));
    DelegateFactory.setDelegate(stringProviderProvider, DoubleCheck.provider(new app.di.StringProviderFactory(activityModule, emptyStringProviderProvider)));
    DelegateFactory.setDelegate(dialogProvider, DoubleCheck.provider(new app.di.ActivityDialogFactory(activityModule, activityProvider)));
    DelegateFactory.setDelegate(playerModeProvider, DoubleCheck.provider(new app.game.factory.TwoPlayerFactory(gameServicesModule)));
    DelegateFactory.setDelegate(rateActionProvider, DoubleCheck.provider(new app.game.RateActionFactory(ratingActionsProvider)));
    // The navigator, app.game.control.GameController, which navigator() returns. It receives
    // providers for every screen factory, the board view, game module, presenter holder, game
    // services, sound settings, the exit-handler task and the navigator holder.
    DelegateFactory.setDelegate(gameControllerProvider, DoubleCheck.provider(new app.game.control.GameControllerFactory(loggerFactoryProvider, stageHolderProvider, uiBuilderProvider, localizationManagerProvider, menuScreenFactoryProvider, boardSettingsDependenciesProvider, onePlayerSettingsFactoryProvider, twoPlayerSettingsFactoryProvider, profileScreenFactoryProvider, themeChooserDependenciesProvider, moreGamesDependenciesProvider, playPanelFactoryProvider, leaderboardPanelFactoryProvider, gameScreenFactoryProvider, controllerFactoryProvider, boardViewProvider, twoPlayerBoardGameSettingsProvider, gameModuleProvider, presenterHolderProvider, gameServicesApiProvider, soundSettingsProvider, taskProvider, navigatorHolderProvider)));
    // The game engine is built from the board module and the CheckersGameFactory engine.
    DelegateFactory.setDelegate(gameEngineProvider, DoubleCheck.provider(new app.di.GameEngineFactory(checkersBoardModule, checkersEngineProvider)));
    // The menu bar's model. CheckersApplication asks for it only on Platform.OSX, and no binding
    // in this component takes menuModelProvider.
    DelegateFactory.setDelegate(menuModelProvider, DoubleCheck.provider(new app.game.factory.GameMenuFactory(gameModule, menuContextProvider)));
    // BoardMirror is built from the HasSettings, the HasDimension lambda and the mirror settings.
    DelegateFactory.setDelegate(boardMirrorProvider, DoubleCheck.provider(new app.game.mirror.BoardMirrorFactory(hasSettingsProvider, hasDimensionProvider, mirrorSettingsProvider)));
    DelegateFactory.setDelegate(mirrorSettingsProvider, DoubleCheck.provider(new app.di.MirrorSettingsFactory(checkersBoardModule)));
    // The game status reads the session controller, not the navigator.
    DelegateFactory.setDelegate(gameStatusProvider, DoubleCheck.provider(new app.game.factory.GameStatusFactory(checkersBoardModule, sessionControllerProvider)));
    // LocalSide is derived from the shared SessionStore. The player factory and online scoring use
    // it.
    DelegateFactory.setDelegate(localSideProvider, DoubleCheck.provider(new app.game.model.LocalSideFactory(sessionStoreProvider)));
    DelegateFactory.setDelegate(featureFlagsProvider, DoubleCheck.provider(new app.game.factory.DefaultOptionsFactory(placeholderMoveModule)));
    // Game components tie the session store, player info, game timer holder, engine, start-up
    // presenter, position tracker and game module. It is one of the roots built at the end of the
    // constructor.
    DelegateFactory.setDelegate(gameComponentsProvider, DoubleCheck.provider(new app.game.session.GameComponentsFactory(sessionStoreProvider, playerInfoProvider, gameTimerHolderProvider, gameEngineProvider, gameStartupPresenterProvider, positionTrackerProvider, gameModuleProvider)));
    // This is app.game.session's GameController, built by a factory of the same simple name: it is
    // not the navigator. It takes both timer holders, the presenter, finisher, player info and
    // coordinate set, and is built as a root through GameControllerHolderFactory.
    DelegateFactory.setDelegate(sessionControllerProvider, DoubleCheck.provider(new app.game.session.GameControllerFactory(loggerFactoryProvider, timerHolderProvider, gamePresenterProvider, gameFinisherProvider, modelPlayerInfoProvider, gameTimerHolderProvider, coordinateSetProvider)));
    DelegateFactory.setDelegate(gameControllerHolderProvider, DoubleCheck.provider(new app.game.session.GameControllerHolderFactory(sessionControllerProvider)));
    DelegateFactory.setDelegate(gameDescriptionProvider, DoubleCheck.provider(new app.di.GameDescriptionFactory(checkersBoardModule, gameDescriptionRendererProvider)));
    // The description renderer takes the context, session store, coordinate set, player mode and
    // difficulty configurator. GameDescriptionFactory wraps it with the board module.
    DelegateFactory.setDelegate(gameDescriptionRendererProvider, DoubleCheck.provider(new app.game.session.GameDescriptionRendererProvider(contextProvider, sessionStoreProvider, coordinateSetProvider, playerModeProvider, aIDifficultyRenderingConfiguratorProvider)));
    // The finisher takes the engine, presenter, score tracker, turn holder, Event bus and session
    // store. ActivatableFactory is built on it.
    DelegateFactory.setDelegate(gameFinisherProvider, DoubleCheck.provider(new app.game.session.GameFinisherProvider(gameEngineProvider, gamePresenterProvider, scoreTrackerProvider, turnHolderProvider, eventBusEventProvider, sessionStoreProvider)));
    // The game module takes the player factory, engine, move rules, session controller, finisher,
    // presenter, persistence and Event bus. Through the aliases above it is also the MoveExecutor
    // and HasBoardState.
    DelegateFactory.setDelegate(gameModuleProvider, DoubleCheck.provider(new app.game.session.GameModuleFactory(loggerFactoryProvider, sessionStoreProvider, playerFactoryProvider, gameEngineProvider, checkersMoveRulesProvider, sessionControllerProvider, gameFinisherProvider, gamePresenterProvider, gamePersistenceProvider, eventBusEventProvider)));
    // Persistence saves and restores through the serializer and the move codec, which is the
    // MoveDecoder.
    DelegateFactory.setDelegate(gamePersistenceProvider, DoubleCheck.provider(new app.game.session.GamePersistenceFactory(loggerFactoryProvider, sessionStoreProvider, gameEngineProvider, gameTimerHolderProvider, serializerProvider, moveCodecProvider)));
    DelegateFactory.setDelegate(gamePresenterProvider, DoubleCheck.provider(new app.game.session.GamePresenterFactory(playerFactoryProvider, sessionStoreProvider, modelPlayerInfoProvider, gameTimerHolderProvider, presenterHolderProvider, aIDifficultyRenderingConfiguratorProvider, gameUpdateListenerHolderProvider)));
    DelegateFactory.setDelegate(gameStartupPresenterProvider, DoubleCheck.provider(new app.game.session.GameStartupPresenterFactory(gamePresenterProvider, eventBusEventProvider)));
    DelegateFactory.setDelegate(gameStateCarrierProvider, DoubleCheck.provider(new app.game.session.GameStateCarrierProvider(gamePersistenceProvider, sourceProvider, gameDescriptionProvider)));
    // The player factory combines the AI engine factory, the network and computer player
    // factories, LocalSide, game services and online scoring.
    DelegateFactory.setDelegate(playerFactoryProvider, DoubleCheck.provider(new app.game.session.PlayerFactoryProvider(sessionStoreProvider, engineFactoryProvider, networkPlayerFactoryProvider, computerPlayerFactoryProvider, localSideProvider, gameServicesApiProvider, onlineScoringProvider)));
    DelegateFactory.setDelegate(playerInfoProvider, DoubleCheck.provider(new app.game.session.PlayerInfoFactory(sessionStoreProvider, gameEngineProvider)));
    DelegateFactory.setDelegate(positionTrackerProvider, DoubleCheck.provider(new app.game.session.PositionTrackerProvider(sessionStoreProvider, modelPlayerInfoProvider, gameEngineProvider)));
    // The score tracker takes the "scores" key set, the depth provider, score options, game
    // services and the Event bus.
    DelegateFactory.setDelegate(scoreTrackerProvider, DoubleCheck.provider(new app.game.session.ScoreTrackerProvider(loggerFactoryProvider, gameServicesApiProvider, depthProviderProvider, keySetProvider, sessionStoreProvider, scoreOptionsProvider, eventBusEventProvider)));
    DelegateFactory.setDelegate(scoreOptionsProvider, DoubleCheck.provider(new app.di.ScoreOptionsFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(onlineScoringProvider, DoubleCheck.provider(new app.game.session.scoring.OnlineScoringFactory(gameServicesApiProvider, localSideProvider)));
    // The holder for the navigator, handed to the shop, key handler, clipboard sharer, games
    // service, menu context, score board, online listener and others instead of the navigator
    // itself. Unlike the stage holder, this constructor puts no value in it.
    DelegateFactory.setDelegate(navigatorHolderProvider, DoubleCheck.provider(new app.game.factory.NavigatorHolderFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(gameUpdateListenerHolderProvider, DoubleCheck.provider(new app.game.factory.GameUpdateListenerHolderFactory(gameModule)));
    // This holder also serves the turn holder binding through the alias above.
    DelegateFactory.setDelegate(gameTimerHolderProvider, DoubleCheck.provider(new app.game.factory.GameTimerHolderFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(presenterHolderProvider, DoubleCheck.provider(new app.game.factory.PresenterHolderFactory(checkersBoardModule)));
    // The stage holder is the one holder this constructor fills with a host value, the stage,
    // right after the last delegate is set and before the roots are built. The UI builder and the
    // navigator therefore hold a filled holder by the time the roots exist.
    DelegateFactory.setDelegate(stageHolderProvider, DoubleCheck.provider(new app.game.factory.StageHolderFactory(checkersBoardModule)));
    // This holder also serves the board view holder binding through the alias above.
    DelegateFactory.setDelegate(boardGeneratorHolderProvider, DoubleCheck.provider(new app.game.factory.BoardGeneratorHolderFactory(gameModule)));
    // The constructor fills this holder with the OnlineGameListener after the roots are built.
    // GamesActionsFactory and GamesServiceFactory hold the holder.
    DelegateFactory.setDelegate(gameListenerHolderProvider, DoubleCheck.provider(new app.game.factory.GameListenerHolderFactory(gameModule)));
    DelegateFactory.setDelegate(dimmableButtonHolderProvider, DoubleCheck.provider(new app.game.factory.DimmableButtonHolderFactory(gameModule)));
    DelegateFactory.setDelegate(gameHelperProvider, DoubleCheck.provider(new app.gameservices.GameHelperFactory(activityProvider)));
    // GameServicesApi reaches the controller through a lambda provider that returns null when
    // activityModule.activity is null, as DesktopLauncher sets it, and the memoised controller
    // otherwise. The desktop edition therefore never builds the games controller through the API.
    DelegateFactory.setDelegate(gameServicesApiProvider, DoubleCheck.provider(new app.di.GameServicesApiFactory(activityModule, platformProvider, (Provider) () -> activityModule.activity == null ? null : gameServicesControllerProvider.get(), gamesServiceProvider)));
    DelegateFactory.setDelegate(gameModeSpecsProvider, DoubleCheck.provider(new app.di.GameModeSpecsFactory(providersModule)));
    // AndroidLauncher.gameServices() reads this same controller to pass on onStart and activity
    // results. It takes the sign-in options, GameHelper, saved games, both event buses, the games
    // actions, the task queue and the score clients.
    DelegateFactory.setDelegate(gameServicesControllerProvider, DoubleCheck.provider(new app.gameservices.GameServicesControllerFactory(loggerFactoryProvider, activityProvider, signInOptionsProvider, executorProvider, gameHelperProvider, savedGamesRepositoryProvider, eventBusGameEventProvider, gamesActionsProvider, eventBusEventProvider, taskQueueProvider, scoreClientsProvider)));
    DelegateFactory.setDelegate(gamesActionsProvider, DoubleCheck.provider(new app.gameservices.GamesActionsFactory(loggerFactoryProvider, gameHelperProvider, gameListenerHolderProvider, activityProvider, executorProvider)));
    DelegateFactory.setDelegate(serviceBundleProvider, DoubleCheck.provider(new app.gameservices.ServiceBundleFactory(loggerFactoryProvider, gameHelperProvider, taskQueueProvider)));
    DelegateFactory.setDelegate(gamesPreferencesProvider, DoubleCheck.provider(new app.gameservices.GamesPreferencesFactory()));
    DelegateFactory.setDelegate(gamesServiceProvider, DoubleCheck.provider(new app.gameservices.GamesServiceFactory(loggerFactoryProvider, gameListenerHolderProvider, modeRegistryProvider, navigatorHolderProvider)));
    // The online listener takes the game module, move rules and navigator holder. The constructor
    // places it in the game listener holder.
    DelegateFactory.setDelegate(onlineGameListenerProvider, DoubleCheck.provider(new app.gameservices.OnlineGameListenerFactory(gameModuleProvider, moveRulesProvider, navigatorHolderProvider)));
    DelegateFactory.setDelegate(savedGamesRepositoryProvider, DoubleCheck.provider(new app.gameservices.SavedGamesRepositoryFactory(loggerFactoryProvider, activityProvider, gameHelperProvider)));
    DelegateFactory.setDelegate(signInOptionsProvider, DoubleCheck.provider(new app.di.SignInOptionsFactory(activityModule, gamesPreferencesProvider)));
    DelegateFactory.setDelegate(leaderboardFunctionProvider, DoubleCheck.provider(new app.di.LeaderboardFunctionFactory(activityModule, serviceBundleProvider)));
    DelegateFactory.setDelegate(leaderboardSourceProvider, DoubleCheck.provider(new app.di.LeaderboardSourceFactory(activityModule, leaderboardPrefsProvider)));
    DelegateFactory.setDelegate(scoreClientsProvider, DoubleCheck.provider(new app.gameservices.ScoreClientsFactory(modeRegistryProvider, leaderboardSourceProvider, leaderboardFunctionProvider)));
    // The catalog from ModulePremiumFactory. Its productId is what PurchaseConfig offers and what
    // PremiumPurchaseObserver matches transactions against; both read this one memoised catalog.
    DelegateFactory.setDelegate(iapCatalogProvider, DoubleCheck.provider(new app.di.ModulePremiumFactory(providersModule)));
    DelegateFactory.setDelegate(itemListProvider, DoubleCheck.provider(new app.di.ProductCatalogFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(identityTranslatorProvider, DoubleCheck.provider(new app.locale.TranslatorProvider()));
    DelegateFactory.setDelegate(localeConfigProvider, DoubleCheck.provider(new app.game.factory.BoardLocalizationFactory(gameModule, fontPrefixResolverProvider, localeProvider)));
    // The localization manager is a root. It is given the GameEvent bus, the bus on which
    // CheckersApplication later publishes the sticky DailyEvent.
    DelegateFactory.setDelegate(localizationManagerProvider, DoubleCheck.provider(new app.locale.LocalizationManagerProvider(languageCodeSourceProvider, loggerFactoryProvider, assetManagerProvider, localeConfigProvider, eventBusGameEventProvider)));
    DelegateFactory.setDelegate(systemLanguageCodeProvider, DoubleCheck.provider(new app.locale2.LanguageCodeFactory()));
    DelegateFactory.setDelegate(layoutCallbackProvider, DoubleCheck.provider(new app.di.LayoutCallbackFactory(checkersBoardModule, boardLayoutProvider)));
    // The game screen factory takes the board model, size holder, layout callback, rating actions,
    // install prompt, new-game flag and mode holder, among others.
    DelegateFactory.setDelegate(gameScreenFactoryProvider, DoubleCheck.provider(new app.menu.GameScreenFactoryProvider(loggerFactoryProvider, platformProvider, difficultyProvider, uiBuilderProvider, dimensionProvider, ratingActionsProvider, eventBusEventProvider, sizeHolderProvider, boardModelProvider, layoutCallbackProvider, newGameFlagProvider, modeHolderProvider, installPromptProvider, adFreeProvider)));
    DelegateFactory.setDelegate(identityTransformerProvider, DoubleCheck.provider(new app.menu.IdentityTransformerProvider()));
    DelegateFactory.setDelegate(leaderboardFactoryProvider, DoubleCheck.provider(new app.game.factory.LeaderboardFactoryFactory(placeholderServiceModule)));
    DelegateFactory.setDelegate(leaderboardPanelFactoryProvider, DoubleCheck.provider(new app.menu.LeaderboardPanelFactoryProvider(uiBuilderProvider, gameServicesApiProvider)));
    DelegateFactory.setDelegate(menuScreenProvider, DoubleCheck.provider(new app.game.factory.MenuFactory(gameModule, menuScreenFactoryProvider)));
    DelegateFactory.setDelegate(childrenModeProvider, DoubleCheck.provider(new app.di.ChildrenModeFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(onlineModeProvider, DoubleCheck.provider(new app.di.OnlineModeFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(optionalActionProvider, DoubleCheck.provider(new app.game.factory.ShareActionFactory(gameModule, delayedActionProvider)));
    // The menu screen factory takes twenty-three providers, the navigator's among them, while the
    // navigator's factory takes menuScreenFactoryProvider. The DelegateFactory fields are what let
    // each be handed the other's provider before either is built.
    DelegateFactory.setDelegate(menuScreenFactoryProvider, DoubleCheck.provider(new app.menu.MenuScreenFactoryProvider(localizationManagerProvider, uiBuilderProvider, platformProvider, rateActionProvider, playerModeProvider, difficultyProvider, loggerFactoryProvider, onlineModeProvider, featureFlagsProvider, coinModeProvider, childrenModeProvider, optionalActionProvider, gameEventBinderProvider, coinActionProvider, difficultyListProvider, modeHolderProvider, iapCatalogProvider, adRemovalStoreProvider, eventBusEventProvider, adFreeProvider, purchaseManagerProvider, gameControllerProvider, localeProvider)));
    DelegateFactory.setDelegate(modeHolderProvider, DoubleCheck.provider(new app.di.ModeHolderFactory(checkersBoardModule, platformProvider)));
    DelegateFactory.setDelegate(moreGamesDependenciesProvider, DoubleCheck.provider(new app.menu.MoreGamesDependenciesProvider(uiBuilderProvider, localizationManagerProvider, platformProvider, platformGamesProvider, ratingActionsProvider)));
    DelegateFactory.setDelegate(newGameFlagProvider, DoubleCheck.provider(new app.di.NewGameFlagFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(onePlayerSettingsFactoryProvider, DoubleCheck.provider(new app.menu.OnePlayerSettingsFactoryProvider(localizationManagerProvider, uiBuilderProvider, sideNamesProvider)));
    DelegateFactory.setDelegate(playPanelFactoryProvider, DoubleCheck.provider(new app.menu.PlayPanelFactoryProvider(localizationManagerProvider, uiBuilderProvider)));
    DelegateFactory.setDelegate(profileScreenFactoryProvider, DoubleCheck.provider(new app.menu.ProfileScreenFactoryProvider(uiBuilderProvider, gameServicesApiProvider, eventBusEventProvider, ratingSystemProvider, coinActionProvider, platformProvider, optionalActionProvider)));
    DelegateFactory.setDelegate(statusProvider, DoubleCheck.provider(new app.menu.PurchaseStateProvider(purchaseModule, difficultyProvider)));
    DelegateFactory.setDelegate(screenAssetsProvider, DoubleCheck.provider(new app.menu.ScreenAssetsProvider(loggerFactoryProvider, assetManagerProvider)));
    DelegateFactory.setDelegate(screenFactoryProvider, DoubleCheck.provider(new app.game.factory.ScreenFactoryFactory(placeholderMoveModule)));
    // The splash config from the activity module and platform. CheckersApplication reads enabled,
    // imageName and seconds from it once, and render clears the screen to its background every
    // frame.
    DelegateFactory.setDelegate(splashConfigProvider, DoubleCheck.provider(new app.di.SplashFactory(activityModule, platformProvider)));
    DelegateFactory.setDelegate(themeChooserDependenciesProvider, DoubleCheck.provider(new app.menu.ThemeChooserDependenciesProvider(uiBuilderProvider, eventBusEventProvider, themeRepoProvider, shopProvider, adFreeProvider, stringsProvider)));
    DelegateFactory.setDelegate(toolbarFactoryProvider, DoubleCheck.provider(new app.menu.ToolbarFactoryProvider(uiBuilderProvider, localizationManagerProvider, platformProvider, gameServicesApiProvider)));
    DelegateFactory.setDelegate(transformerProvider, DoubleCheck.provider(new app.di.TransformerFactory(checkersBoardModule, identityTransformerProvider)));
    DelegateFactory.setDelegate(twoPlayerSettingsFactoryProvider, DoubleCheck.provider(new app.menu.TwoPlayerSettingsFactoryProvider(localizationManagerProvider, uiBuilderProvider, sideNamesProvider)));
    DelegateFactory.setDelegate(assetNameProvider, DoubleCheck.provider(new app.di.BackgroundFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(coordinateViewProvider, DoubleCheck.provider(new app.di.CoordinateViewFactory(checkersBoardModule, moveArrowViewProvider)));
    DelegateFactory.setDelegate(lastMoveHighlighterProvider, DoubleCheck.provider(new app.moves.view.LastMoveHighlighterFactory(loggerFactoryProvider, assetManagerProvider, boardGeneratorHolderProvider, boardViewHolderProvider, eventBusEventProvider, positionTrackerProvider, boardMirrorProvider, checkersMoveRulesProvider)));
    DelegateFactory.setDelegate(moveArrowViewProvider, DoubleCheck.provider(new app.moves.view.MoveArrowViewFactory(modelPlayerInfoProvider, checkersMoveRulesProvider, boardViewHolderProvider, eventBusEventProvider, loggerFactoryProvider, activatableProvider, boardMirrorProvider, assetManagerProvider)));
    DelegateFactory.setDelegate(placeholderStateProvider, DoubleCheck.provider(new app.moves.view.PlaceholderStateProvider()));
    DelegateFactory.setDelegate(stateFlagsProvider, DoubleCheck.provider(new app.moves.view.FixedStateFlagsProvider()));
    DelegateFactory.setDelegate(dialogDepsProvider, DoubleCheck.provider(new app.promo.RatingDialogFactory(ratingActionsProvider, eventBusEventProvider, installedCheckerProvider, executorProvider)));
    // The UI builder, a root, takes twelve providers, including the stage holder that is filled
    // before the roots are built.
    DelegateFactory.setDelegate(uiBuilderProvider, DoubleCheck.provider(new app.promo.UiBuilderFactory(loggerFactoryProvider, localizationManagerProvider, assetManagerProvider, eventBusEventProvider, adFreeProvider, eventBusGameEventProvider, valueSourceProvider, gameThemeProvider, buttonStylesProvider, entitlementProvider, handleFactoryProvider, stageHolderProvider)));
    DelegateFactory.setDelegate(valueSourceProvider, DoubleCheck.provider(new app.game.factory.LocaleMapperFactory(gameModule, localeProvider)));
    // The delayed action is built from AppModuleHolder and the share messenger. The share action
    // and reward actions take it.
    DelegateFactory.setDelegate(delayedActionProvider, DoubleCheck.provider(new app.game.factory.DelayedActionFactory(appModuleHolder, shareMessengerProvider)));
    DelegateFactory.setDelegate(platformGamesProvider, DoubleCheck.provider(new app.locale2.PlatformGamesProvider(localeModule, promoSessionProvider)));
    DelegateFactory.setDelegate(promoHandlerProvider, DoubleCheck.provider(new app.promo2.PromoHandlerFactory(activityProvider)));
    // Rating actions are built from the platform and promo handler. The rate action, game screen,
    // more-games screen, rating dialog and menu context use them.
    DelegateFactory.setDelegate(ratingActionsProvider, DoubleCheck.provider(new app.promo2.RatingActionsFactory(platformProvider, promoHandlerProvider)));
    DelegateFactory.setDelegate(installPromptProvider, DoubleCheck.provider(new app.di.InstallPromptFactory(activityModule, activityProvider)));
    // The share messenger's action scheduler is the dynamic link sharer or the clipboard sharer,
    // whichever the platform selected at wiring time.
    DelegateFactory.setDelegate(shareMessengerProvider, DoubleCheck.provider(new app.promo2.ShareMessengerProvider(loggerFactoryProvider, eventBusEventProvider, actionSchedulerProvider, tokenProvider, localeProvider, byteSourceProvider)));
    DelegateFactory.setDelegate(tokenProvider, DoubleCheck.provider(new app.di.CheckersNameFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(socialInfoDataProvider, DoubleCheck.provider(new app.di.SocialInfoFactory(appModule)));
    DelegateFactory.setDelegate(preferenceStoreProvider, DoubleCheck.provider(new app.settings.PreferenceStoreFactory()));
    // GameSoundPlayer, a root, takes sound settings, the GameEvent bus and the sound sink that
    // wraps SoundPlayer.
    DelegateFactory.setDelegate(gameSoundPlayerProvider, DoubleCheck.provider(new app.sound.GameSoundPlayerProvider(loggerFactoryProvider, soundSettingsProvider, eventBusGameEventProvider, soundSinkProvider)));
    DelegateFactory.setDelegate(soundSinkProvider, DoubleCheck.provider(new app.game.factory.SoundFactory(gameModule, soundPlayerProvider)));
    DelegateFactory.setDelegate(taskQueueProvider, DoubleCheck.provider(new app.tasks.TaskQueueFactory(loggerFactoryProvider, executorProvider)));
    // The key handler that CheckersApplication feeds from the stage, built from the game module
    // and the F1 handler.
    DelegateFactory.setDelegate(keyHandlerProvider, DoubleCheck.provider(new app.game.factory.KeyHandlerFactory(gameModule, f1KeyHandlerProvider)));
    DelegateFactory.setDelegate(tileSelectionControllerProvider, DoubleCheck.provider(new app.tiles.TileSelectionControllerFactory(tileMatcherProvider, selectionHandlerProvider, moveEqualityCheckerProvider, stateFlagsProvider)));
    DelegateFactory.setDelegate(tileSelectionListenerProvider, DoubleCheck.provider(new app.di.TileSelectionListenerFactory(checkersBoardModule, tileSelectionControllerProvider)));
    DelegateFactory.setDelegate(defaultFilterProvider, DoubleCheck.provider(new app.di.DefaultFilterFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(gameTypeProvider, DoubleCheck.provider(new app.di.GameTypeFactory(appModule)));
    // The purchase manager is built from the ActivityModule, which the launchers construct with a
    // PurchaseManagerGoogleBilling, plus the config, the observer and the GameEvent bus. It is
    // built as a root, so it exists before the start-up event is published.
    DelegateFactory.setDelegate(purchaseManagerProvider, DoubleCheck.provider(new app.di.PurchaseManagerFactory(activityModule, purchaseConfigProvider, purchaseObserverProvider, eventBusGameEventProvider)));
    DelegateFactory.setDelegate(aIDifficultyRenderingConfiguratorProvider, DoubleCheck.provider(new app.di.AIDifficultyConfiguratorFactory(checkersBoardModule, defaultAIDifficultyRenderingConfiguratorProvider)));
    DelegateFactory.setDelegate(twoPlayerBoardGameSettingsProvider, DoubleCheck.provider(new app.di.DefaultSettingsFactory(checkersBoardModule)));
    // The board dimension is derived from the game config, and every dimension-based view and the
    // move decoder share it.
    DelegateFactory.setDelegate(dimensionProvider, DoubleCheck.provider(new app.di.BoardSizeFactory(checkersBoardModule, gameConfigProvider)));
    DelegateFactory.setDelegate(positionProvider, DoubleCheck.provider(new app.di.PositionFactory(checkersBoardModule, checkersGameProvider)));
    DelegateFactory.setDelegate(moveEvaluatorProvider, DoubleCheck.provider(new e.g.c0.search.MoveEvaluatorFactory(gameStateProvider)));
    // The move generator takes the evaluator, which takes the e.g.c0 game state. The search engine
    // factory is the generator's consumer.
    DelegateFactory.setDelegate(moveGeneratorProvider, DoubleCheck.provider(new app.di.MoveGeneratorFactory(checkersBoardModule, moveEvaluatorProvider)));
    DelegateFactory.setDelegate(gameStateProvider, DoubleCheck.provider(new e.g.c0.state.GameStateFactory()));
    // The board actor's parameters gather fifteen providers: groups, squares, cell grid, mirror,
    // scaler, board and dimming configs, size holder, evaluator, Event bus, resources, animation
    // scale and layout factory.
    DelegateFactory.setDelegate(boardActorParamsProvider, DoubleCheck.provider(new game.board.view.ParamsProvider(loggerFactoryProvider, boardGroupParamsProvider, boardMirrorProvider, scalerProvider, assetManagerProvider, boardConfigProvider, sizeHolderProvider, squareParamsProvider, evaluatorProvider, dimmingConfigProvider, cellGridConfigProvider, eventBusEventProvider, resourceProviderProvider, animationScaleProvider, layoutFactoryProvider)));
    DelegateFactory.setDelegate(boardGroupParamsProvider, DoubleCheck.provider(new game.board.view.BoardGroupProvider(pieceImageParamsProvider, boardMirrorProvider, sizeHolderProvider, evaluatorProvider, layoutFactoryProvider)));
    // The board view is handed both the board view holder and the board generator holder
    // providers, which resolve to one holder through the alias.
    DelegateFactory.setDelegate(boardViewProvider, DoubleCheck.provider(new game.board.view.BoardViewProvider(boardActorParamsProvider, dimensionProvider, tileSelectionListenerProvider, boardViewHolderProvider, boardGeneratorHolderProvider)));
    DelegateFactory.setDelegate(cellGridConfigProvider, DoubleCheck.provider(new game.board.view.CellConfigProvider(loggerFactoryProvider, assetManagerProvider, sizeHolderProvider, layoutFactoryProvider, eventBusEventProvider, moveRestrictionCheckerProvider)));
    DelegateFactory.setDelegate(controllerFactoryProvider, DoubleCheck.provider(new app.game.factory.ControllerFactoryFactory(gameServicesModule, scoreBoardFactoryProvider)));
    DelegateFactory.setDelegate(evaluatorProvider, DoubleCheck.provider(new app.di.PieceEvaluatorFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(indexProvider, DoubleCheck.provider(new app.di.IndexFactory(checkersBoardModule)));
    DelegateFactory.setDelegate(scoreBoardFactoryProvider, DoubleCheck.provider(new game.board.view.ScoreBoardFactoryProvider(loggerFactoryProvider, sideNamesProvider, assetManagerProvider, localizationManagerProvider, uiBuilderProvider, themeProvider, validatableProvider, sideRendererProvider, indexProvider, navigatorHolderProvider, eventBusEventProvider, hasSettingsProvider, ratingSystemProvider)));
    DelegateFactory.setDelegate(sideRendererProvider, DoubleCheck.provider(new app.di.SideRendererFactory(checkersBoardModule, noOpSideRendererProvider)));
    DelegateFactory.setDelegate(squareParamsProvider, DoubleCheck.provider(new game.board.view.SquareGroupProvider(loggerFactoryProvider, assetManagerProvider, sizeHolderProvider, layoutFactoryProvider, eventBusEventProvider)));
    // The move decoder needs the dimension and also serves as the MoveCodec.
    DelegateFactory.setDelegate(moveDecoderProvider, DoubleCheck.provider(new game.checkers.MoveDecoderFactory(loggerFactoryProvider, dimensionProvider)));
    DelegateFactory.setDelegate(boardStateProvider, DoubleCheck.provider(new game.checkers.board.state.BoardStateFactory()));
    DelegateFactory.setDelegate(gameConfigProvider, DoubleCheck.provider(new app.di.GameConfigFactory(appModule)));
    // The checkers engine takes the logger, move rules and PlaceholderStateProvider's state.
    // GameEngineFactory wraps it.
    DelegateFactory.setDelegate(checkersEngineProvider, DoubleCheck.provider(new game.checkers.engine.CheckersGameFactory(loggerFactoryProvider, checkersMoveRulesProvider, placeholderStateProvider)));
    // The game session, a root, ties status, move animation, selection, the Event bus, mirror,
    // player info, coordinate view, tile selection listener, move source and the game module as
    // executor. The move processor and validator are built from it, and the move rules and the
    // equality checker from those.
    DelegateFactory.setDelegate(gameSessionProvider, DoubleCheck.provider(new game.checkers.session.GameSessionFactory(loggerFactoryProvider, gameStatusProvider, moveAnimatorProvider, selectionHandlerProvider, eventBusEventProvider, boardMirrorProvider, modelPlayerInfoProvider, coordinateViewProvider, tileSelectionListenerProvider, moveSourceProvider, moveExecutorProvider)));
    DelegateFactory.setDelegate(moveEqualityCheckerProvider, DoubleCheck.provider(new app.game.factory.MoveEqualityCheckerFactory(checkersBoardModule, moveValidatorProvider)));
    DelegateFactory.setDelegate(moveProcessorProvider, DoubleCheck.provider(new game.checkers.session.MoveProcessorFactory(gameSessionProvider)));
    DelegateFactory.setDelegate(moveRestrictionCheckerProvider, DoubleCheck.provider(new app.di.MoveRestrictionCheckerFactory(checkersBoardModule, noRestrictionCheckerProvider)));
    DelegateFactory.setDelegate(moveSourceProvider, DoubleCheck.provider(new app.di.MoveSourceFactory(checkersBoardModule, uiMoveSourceProvider)));
    DelegateFactory.setDelegate(moveValidatorProvider, DoubleCheck.provider(new game.checkers.session.MoveValidatorFactory(gameSessionProvider)));
    DelegateFactory.setDelegate(noRestrictionCheckerProvider, DoubleCheck.provider(new game.checkers.session.NoRestrictionCheckerFactory()));
    DelegateFactory.setDelegate(uiMoveSourceProvider, DoubleCheck.provider(new game.checkers.session.UiMoveSourceFactory(checkersMoveRulesProvider)));
    // The Event bus. EventBusFactory is given its own memoised SimpleEventBusFactory over the
    // executor, not simpleEventBusProvider, and the GameEvent bus below gets another, so the three
    // SimpleEventBusFactory providers are separate instances.
    DelegateFactory.setDelegate(eventBusEventProvider, DoubleCheck.provider(new app.game.factory.EventBusFactory(gameModule, DoubleCheck.provider(new game.event.SimpleEventBusFactory(executorProvider)))));
    // The GameEvent bus, which startupBus() returns.
    DelegateFactory.setDelegate(eventBusGameEventProvider, DoubleCheck.provider(new app.di.GameEventBusFactory(sessionModule, DoubleCheck.provider(new game.event.SimpleEventBusFactory(executorProvider)))));
    // The EventListener built from the GameSoundPlayer. The constructor's last step subscribes it
    // to the Event bus.
    DelegateFactory.setDelegate(eventListenerProvider, DoubleCheck.provider(new app.game.factory.EventListenerFactory(gameModule, gameSoundPlayerProvider)));
    DelegateFactory.setDelegate(simpleEventBusProvider, DoubleCheck.provider(new game.event.SimpleEventBusFactory(executorProvider)));
    DelegateFactory.setDelegate(activatableProvider, DoubleCheck.provider(new app.game.factory.ActivatableFactory(checkersBoardModule, gameFinisherProvider)));
    DelegateFactory.setDelegate(byteSourceProvider, DoubleCheck.provider(new app.game.factory.ByteSourceFactory(checkersBoardModule, gamePersistenceProvider)));
    DelegateFactory.setDelegate(coordinateSetProvider, DoubleCheck.provider(new app.di.CoordinateSetFactory(checkersBoardModule, checkersGameProvider)));
    DelegateFactory.setDelegate(hasSettingsProvider, DoubleCheck.provider(new app.game.factory.HasSettingsFactory(checkersBoardModule, sessionStoreProvider)));
    DelegateFactory.setDelegate(modelPlayerInfoProvider, DoubleCheck.provider(new app.game.factory.CurrentPlayerInfoFactory(checkersBoardModule, playerInfoProvider)));
    DelegateFactory.setDelegate(validatableProvider, DoubleCheck.provider(new app.game.factory.ValidatableFactory(checkersBoardModule, boardMirrorProvider)));
    DelegateFactory.setDelegate(leaderboardPrefsProvider, DoubleCheck.provider(new game.modes.leaderboard.LeaderboardPrefsProvider(eventBusGameEventProvider, preferenceStoreProvider)));
    // AI players get both the single-thread ExecutorService, which CheckersApplication.dispose
    // shuts down, and the general executor, as well as the move rules and Event bus.
    DelegateFactory.setDelegate(aiPlayerFactoryProvider, DoubleCheck.provider(new game.player.AiPlayerFactoryProvider(loggerFactoryProvider, executorServiceProvider, executorProvider, moveRulesProvider, eventBusEventProvider)));
    DelegateFactory.setDelegate(moveRulesProvider, DoubleCheck.provider(new app.game.factory.MoveRulesFactory(checkersBoardModule, moveProcessorProvider)));
    DelegateFactory.setDelegate(networkPlayerFactoryProvider, DoubleCheck.provider(new game.player.NetworkPlayerFactoryProvider(loggerFactoryProvider, remoteGameChannelProvider, byteSourceProvider, sessionStoreProvider, hasBoardStateProvider)));
    // The computer player factory is built from the request module and the AI player factory. The
    // player factory uses it.
    DelegateFactory.setDelegate(computerPlayerFactoryProvider, DoubleCheck.provider(new app.di.PlayerFactoryFactory(checkersRequestModule, aiPlayerFactoryProvider)));
    DelegateFactory.setDelegate(ratingSystemProvider, DoubleCheck.provider(new app.game.factory.RatingSystemFactory(gameServicesModule, defaultRatingSystemProvider)));
    // Remote config from ProvidersModule. The ads controller reads it.
    DelegateFactory.setDelegate(remoteConfigProvider, DoubleCheck.provider(new app.di.RemoteConfigFactory(providersModule, loggerFactoryProvider)));
    DelegateFactory.setDelegate(localeProvider, DoubleCheck.provider(new app.locale2.LocaleProvider(localeModule)));
    // The promo session is built from the locale, a fresh PromoSettings and the logger.
    // PlatformGamesProvider takes it, and the menu context lists games through that.
    DelegateFactory.setDelegate(promoSessionProvider, DoubleCheck.provider(() -> new app.promo2.PromoCatalog.Session((java.util.Locale) localeProvider.get(), new app.promo2.PromoSettings(), (app.game.logging.LoggerFactory) loggerFactoryProvider.get())));
    // The desktop menu bar: no extra common or undo items; replay and restart are offered, the
    // rating link opens the store page and the promotions are the platform's games.
    DelegateFactory.setDelegate(menuContextProvider, DoubleCheck.provider(() -> new app.game.menu.MenuContext(java.util.Collections::emptyList,
        new app.game.menu.MenuContext.Option(true, null), java.util.Collections::emptyList,
        new app.game.menu.MenuContext.Option(true, new app.game.menu.MenuContext.Label("Restart")),
        ((app.promo2.RatingActions) ratingActionsProvider.get())::rateApp, ((app.promo2.PlatformGames) platformGamesProvider.get())::gamesFor,
        (app.promo2.RatingActions) ratingActionsProvider.get(), (app.game.util.holder.ValueHolder) navigatorHolderProvider.get())));
    // ModuleExecutorFactory's executor is separate from executorServiceProvider. It feeds the
    // event buses, game services, dynamic link sharer, task queue, rating dialog, reward actions
    // and AI players.
    DelegateFactory.setDelegate(executorProvider, DoubleCheck.provider(new app.di.ModuleExecutorFactory(sessionModule)));
    // The FactorScaler from ScaleModule, which also serves as the Scaler through the alias.
    DelegateFactory.setDelegate(factorScalerProvider, DoubleCheck.provider(new app.di.UnitScaleFactory(scaleModule)));
    DelegateFactory.setDelegate(installedCheckerProvider, DoubleCheck.provider(new app.promo.PackageCheckerFactory(activityProvider)));
    DelegateFactory.setDelegate(serializerProvider, DoubleCheck.provider(new app.di.SerializerFactory(checkersRequestModule)));
    // TileSelection is also the SelectionHandler through the alias. This is the last delegate set
    // before the constructor starts calling get().
    DelegateFactory.setDelegate(tileSelectionProvider, DoubleCheck.provider(new tile.selection.TileSelectionProvider(moveArrowViewProvider, boardViewHolderProvider, loggerFactoryProvider, eventBusEventProvider, assetManagerProvider)));
    ((ValueHolder<Stage>) stageHolderProvider.get()).set(stage);
    // Roots nothing asks for, built now so that their bus subscriptions exist before the start-up
    // event and the first game: strings and fonts, styles, sounds, leaderboard prefs, purchases,
    // and the game-level objects (GameStartupPresenter, session controller, move input).
    for (Provider root : new Provider[] {localizationManagerProvider, uiBuilderProvider, gameSoundPlayerProvider,
        leaderboardPrefsProvider, purchaseManagerProvider, gameComponentsProvider,
        gameControllerHolderProvider, gameSessionProvider}) {
      // Each get() builds a root and, through its factory, whatever that factory requests, and
      // DoubleCheck keeps the result for the component's life. The return value is dropped because
      // the construction itself is the purpose. The array order decides which roots exist first,
      // for example the localization manager before the UI builder.
      root.get();
    }
    // Online matches (quick match, invitations, the other player's turns) reach the online listener.
    ((ValueHolder) gameListenerHolderProvider.get()).set(onlineGameListenerProvider.get());
    // The sound player hears the game's events (moves, captures, game over) on the event bus.
    eventBus().subscribe((game.event.EventListener<Event>) eventListenerProvider.get());
  }

  // The GameEvent bus. CheckersApplication publishes the sticky DailyEvent on it once this
  // constructor has returned. The localization manager, sound player, UI builder, leaderboard
  // prefs, purchase manager and games controller were given this bus.
  public EventBus<GameEvent> startupBus() {
    return (EventBus<GameEvent>) eventBusGameEventProvider.get();
  }

  // The Event bus for app-level events. AndroidLauncher dispatches ScreenResized and listens for
  // GAME_OVER on it, CheckersApplication.resize dispatches ScreenResized, and
  // PremiumPurchaseObserver dispatches its reward and donation events here.
  public EventBus<Event> eventBus() {
    return (EventBus<Event>) eventBusEventProvider.get();
  }

  // The memoised splash config, read by CheckersApplication.create and then used by every render
  // call.
  public SplashConfig splashConfig() {
    return (SplashConfig) splashConfigProvider.get();
  }

  // Returns the app.game.control.GameController, not the session controller. CheckersApplication
  // calls start() on it, either at once or after the splash, and resize() on every resize.
  public GameController navigator() {
    return (GameController) gameControllerProvider.get();
  }
}
