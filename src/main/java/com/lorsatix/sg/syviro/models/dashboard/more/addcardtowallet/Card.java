package com.lorsatix.sg.syviro.models.dashboard.more.addcardtowallet;

/**
 * A card of the add-card-to-wallet flow, as the card enquiry takes it. Its callers
 * read none of its details.
 */
public class Card {
}
