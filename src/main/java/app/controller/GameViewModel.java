package app.controller;

/** The game's view model (ViewModelFactory passes one through); nothing else names it. */
public interface GameViewModel {
}
