package app.account;

/** The player's coin wallet (ModuleWalletFactory passes one through); nothing else names it. */
public interface Wallet {
}
