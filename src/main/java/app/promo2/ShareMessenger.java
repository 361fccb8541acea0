/*
 * Builds a localized share message and hands it to the ActionScheduler once a link for it is
 * ready. runAfter first dispatches a ShareEvent. It then picks a template by case (a rank change,
 * a positive millis, or neither) and by the locale's language, and appends a localized footer. It
 * Base64-encodes the appInfo bytes as the parameter for linkBuilder.fetch. The fetch callback
 * calls sendWithLink, which fills the placeholders and passes the text and the original arguments
 * to linkBuilder.schedule.
 */
package app.promo2;

import com.badlogic.gdx.utils.Base64Coder;

import app.game.logging.Logger;
import app.game.logging.LoggerFactory;
import game.event.Event;
import game.event.EventBus;
import game.event.ShareEvent;
import game.model.ByteSource;
import game.rating.Rank;

import java.util.Locale;

public class ShareMessenger implements DelayedAction {

    public final Logger logger;
    public final EventBus<Event> eventBus;
    /**
     * Used twice per share: fetch delivers the link through a callback, and schedule receives the
     * finished message.
     */
    public final ActionScheduler linkBuilder;
    /**
     * Only its language code is read, so the region plays no part; en-GB and en-US both fall to
     * the English default.
     */
    public final Locale locale;
    public final ByteSource appInfo;

    public ShareMessenger(final LoggerFactory loggerFactory, final EventBus<Event> eventBus,  final ActionScheduler linkBuilder,
            final ShareMessenger.Token token, final Locale locale, final ByteSource appInfo) {
        logger = loggerFactory.getLogger(ShareMessenger.class);
        this.eventBus = eventBus;
        this.linkBuilder = linkBuilder;
        this.locale = locale;
        this.appInfo = appInfo;
    }

    @Override
    public void runAfter(final long millis, final Rank previous, final Rank next, final Runnable action) {
        // The event goes out before any template is chosen or any link fetched, whatever happens
        // with the link afterwards.
        eventBus.dispatch(new ShareEvent());

        final String messageTemplate;

        // Branch order matters. A non-null previous rank selects the promotion text even when
        // millis is positive. millis picks the bonus text only when previous is null. Zero or
        // negative millis with no previous rank gives the generic invitation.
        if (previous != null) {
            // This list has no cs, sk or hu case, unlike the other two, so a Czech locale on a
            // promotion gets the English promotion text followed by the Czech footer.
            switch (locale.getLanguage()){
                case "vi":
                    messageTemplate = "Tôi mới được thăng cấp %promotionLevel trong trò chơi %appName !";
                break;
                case "ko":
                    messageTemplate = "%appName %promotionLevel 로 레벨업 했습니다.";
                    break;
                case "ja":
                    messageTemplate = "私は%appNameの %promotionLevel に昇格しました。";
                    break;
                case "it":
                    messageTemplate = "Sono stato promosso a %promotionLevel di %appName.";
                    break;
                case "ru":
                    messageTemplate = "Я получил звание %promotionLevel по %appName.";
                    break;
                case "in":
                    messageTemplate = "Saya telah dipromosikan menjadi %promotionLevel %appName.";
                    break;
                case "fr":
                    messageTemplate = "J'ai été promu %promotionLevel en %appName.";
                    break;
                case "de":
                    messageTemplate = "Ich wurde zum %appName %promotionLevel befördert.";
                    break;
                case "es":
                    messageTemplate = "He sido ascendido a %promotionLevel en %appName.";
                    break;
                case "nl":
                    messageTemplate = "Ik ben gepromoveerd tot %appName %promotionLevel.";
                    break;
                case "th":
                    messageTemplate = "ฉันได้รับการเลื่อนขั้นเป็น %promotionLevel %appName";
                    break;
                case "pt":
                    messageTemplate = "Fui promovido a %promotionLevel em %appName";
                    break;
                case "tr":
                    messageTemplate = "%appName %promotionLevel terfi ettim.";
                    break;
                case "zh":
                    messageTemplate = "我已晋升为%appName %promotionLevel。";
                    break;
                default:
                    messageTemplate = "I have been promoted to %promotionLevel of %appName !";
            }
        } else if (millis > 0){
            switch (locale.getLanguage()){
                case "vi":
                    messageTemplate = "Tôi mới chơi thắng một ván %appName được %scoreBonus điểm!";
                break;
                case "ko":
                    messageTemplate = "방금 %appName 에서 %scoreBonus 보너스 포인트를 획득했습니다!";
                    break;
                case "ja":
                    messageTemplate = "私は%appNameのゲームで%scoreBonusボーナスポイントを獲得しました！";
                    break;
                case "it":
                    messageTemplate = "Ho appena vinto una partita a %appName per %scoreBonus punti bonus!";
                    break;
                case "ru":
                    messageTemplate = "Я только что выиграл партию в %appName на %scoreBonus бонусных очков!";
                    break;
                case "in":
                    messageTemplate = "Saya baru saja memenangkan permainan %appName untuk %scoreBonus poin bonus!";
                    break;
                case "fr":
                    messageTemplate = "Je viens de gagner une partie d'%appName pour %scoreBonus points de bonus!";
                    break;
                case "de":
                    messageTemplate = "Ich habe gerade eine Partie %appName für %scoreBonus Bonuspunkte gewonnen!";
                    break;
                case "es":
                    messageTemplate = "¡Acabo de ganar una partida de %appName por %scoreBonus puntos extra!";
                    break;
                case "nl":
                    messageTemplate = "Ik heb zojuist een %appName gewonnen voor %scoreBonus bonuspunten!";
                    break;
                case "th":
                    messageTemplate = "ฉฉันเพิ่งชนะเกม%appNameถึง %scoreBonus คะแนนโบนัส!";
                    break;
                case "pt":
                    messageTemplate = "Acabei de ganhar um jogo de %appName por %scoreBonus pontos de bônus!";
                    break;
                case "tr":
                    messageTemplate = "Az önce %scoreBonus bonus puanı kazandıran %appName oyununu kazandım!";
                    break;
                case "zh":
                    messageTemplate = "我刚刚赢得了一场%appName游戏，获得%scoreBonus点奖励积分！";
                    break;
                case "cs":
                    messageTemplate = "Právě jsem vyhrál %appName hru za %scoreBonus bonusových bodů!";
                    break;
                case "sk":
                    messageTemplate = "Práve som vyhral %appName hru za %scoreBonus bonusových bodov!";
                    break;
                case "hu":
                    messageTemplate = "Most nyertem meg a %appName játékot %scoreBonus bónuszpontért!";
                    break;
                default:
                    messageTemplate = "I have just won a game of %appName for %scoreBonus bonus points!";
            }
        } else  {
            switch (locale.getLanguage()) {
                case "vi":
                    messageTemplate = "Tôi đang chơi trò %appName này thú vị lắm!";
                break;
                case "ko":
                    messageTemplate = "안녕하세요! 이번에 새로 찾은 재미있는 %appName를 하고 있습니다.";
                    break;
                case "ja":
                    messageTemplate = "この素晴らしい%appNameゲームをプレイしています。";
                    break;
                case "it":
                    messageTemplate = "Sto giocando a questo fantastico gioco di %appName.";
                    break;
                case "ru":
                    messageTemplate = "Я играю в эту классную %appName игру.";
                    break;
                case "in":
                    messageTemplate = "Saya memainkan game %appName yang luar biasa ini.";
                    break;
                case "fr":
                    messageTemplate = "Je joue à ce jeu d'%appName génial.";
                    break;
                case "de":
                    messageTemplate = "Ich spiele dieses fantastische %appName.";
                    break;
                case "es":
                    messageTemplate = "Estoy jugando este increíble juego de %appName.";
                    break;
                case "nl":
                    messageTemplate = "Ik speel dit geweldige %appName.";
                    break;
                case "th":
                    messageTemplate = "ฉันกำลังเล่นเกม%appNameที่ยอดเยี่ยมนี้";
                    break;
                case "pt":
                    messageTemplate = "Eu estou jogando este incrível jogo de %appName.";
                    break;
                case "tr":
                    messageTemplate = "Bu harika %appName oyununu oynuyorum.";
                    break;
                case "zh":
                    messageTemplate = "我正在玩这个很棒的%appName游戏。";
                    break;
                case "cs":
                    messageTemplate = "Hej, hraju tuto úžasnou %appName hru!";
                    break;
                case "sk":
                    messageTemplate = "Hej, hrám túto úžasnú %appName hru!";
                    break;
                case "hu":
                    messageTemplate = "Hé, ezt a fantasztikus %appName játszom!";
                    break;
                default:
                    messageTemplate = "Hey, I'm playing this awesome %appName game!";
            }
        }

        final String footer;

        // The footer depends only on the language, not on which template branch ran above.
        switch (locale.getLanguage()){
            case "vi":
                footer = "Chơi ngay tại %appLink";
                break;
            case "ko":
                footer = " %appLink 에서 지금 한번 해보세요.";
                break;
            case "ja":
                footer = "今すぐ %appLink でプレイしてください。";
                break;
            case "it":
                footer = "Gioca ora su %appLink ";
                break;
            case "ru":
                footer = "Играть сейчас на %appLink ";
                break;
            case "in":
                footer = "Main sekarang di %appLink ";
                break;
            case "fr":
                footer = "Jouez maintenant sur %appLink ";
                break;
            case "de":
                footer = "Spielen Sie jetzt bei %appLink ";
                break;
            case "es":
                footer = "Juega ahora en %appLink ";
                break;
            case "nl":
                footer = "Speel nu op %appLink ";
                break;
            case "th":
                footer = "เล่นตอนนี้ที่ %appLink";
                break;
            case "pt":
                footer = "Jogue agora em %appLink ";
                break;
            case "tr":
                footer = "%appLink adresinde şimdi oynayın.";
                break;
            case "zh":
                footer = "现在访问 %appLink";
                break;
            case "cs":
                footer = "Zahrajte si nyní na %appLink";
                break;
            case "sk":
                footer = "Zahrajte si teraz na %appLink";
                break;
            case "hu":
                footer = "Játsszon most a %appLink webhelyen";
                break;
            default:
                footer = "Play now at %appLink";
        }

        // Example for language "de", previous null and millis 0: "Ich spiele dieses fantastische
        // %appName. Spielen Sie jetzt bei %appLink ", with placeholders still unfilled at this
        // point.
        final String messageTemplateWithFooter = messageTemplate + " " + footer;

        // The appInfo bytes become Base64 text so they can travel as the fetch parameter; the same
        // string is logged.
        final String appInfoBase64 = new String(Base64Coder.encode(appInfo.getBytes()));
        logger.log("Building dynamic link with param %s", appInfoBase64);
        // The lambda captures everything sendWithLink needs, so the message is finished and
        // scheduled only when fetch invokes the callback with a url.
        linkBuilder.fetch(appInfoBase64, url -> sendWithLink(messageTemplateWithFooter,
                millis, previous, next, action, url));
    }

    /**
     * Fills placeholders with String.replace, which replaces every occurrence and leaves the text
     * unchanged when a placeholder is absent, so one code path serves all three template kinds.
     * %appName is not filled here and reaches schedule as written.
     */
    public void sendWithLink(final String messageTemplate, final long millis, final Rank previous, final Rank next,
                      final Runnable action, final String appLink) {
        // %scoreBonus appears only in the bonus templates, so in the other two cases this replace
        // changes nothing.
        final String withBonus = messageTemplate.replace("%scoreBonus", String.valueOf(millis));
        final String withLink = withBonus.replace("%appLink", appLink);
        final String message;

        // The level shown is the rank reached, next.title.
        if (previous != null) {
            // Reads next.title, so next must be non-null whenever previous is non-null.
            message = withLink.replace("%promotionLevel", next.title);
        } else {
            message = withLink;
        }

        // The second argument is always an empty string; millis, both ranks and the action pass
        // through unchanged from runAfter.
        linkBuilder.schedule(message, "", millis, previous, next, action);
    }

    public static final class Token {
        public Token(final String name) {
        }
    }
}
