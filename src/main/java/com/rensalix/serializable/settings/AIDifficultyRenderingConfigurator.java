package com.rensalix.serializable.settings;

/**
 * Words a difficulty for display.
 */
public interface AIDifficultyRenderingConfigurator {
    String getDescription(AIDifficulty difficulty);
}
