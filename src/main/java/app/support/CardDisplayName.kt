/*
 * Picks a card's label: the nickname when StringUtils2.isNotBlank accepts it, otherwise the card
 * description, and an empty string for a null card.
 */
package app.support

import app.ui.StringUtils2
import com.lorsatix.sg.syviro.models.cardservice.responce.CardList

class CardDisplayName {

    fun getCardDisplayName(card: CardList?): String? {
        return if (card != null) {
            if (StringUtils2.isNotBlank(card.nickName)) {
                card.nickName
            } else {
                card.cardDesc
            }
        } else {
            ""
        }
    }
}
