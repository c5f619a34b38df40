package com.lorsatix.javaui.cul.setpin.cmodels;

/**
 * One card of the set-PIN list: its name, the PIN length it takes, the PIN typed and confirmed
 * for it and, once encrypted, the encrypted PIN with the client random number.
 */
public class CardListModel {

    private String cardName;
    private String cardPinLength;
    private String createPin;
    private String confirmPin;
    private String encryptPin;
    private String clientRandomnumber;

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardPinLength() {
        return cardPinLength;
    }

    public void setCardPinLength(String cardPinLength) {
        this.cardPinLength = cardPinLength;
    }

    public String getCreatePin() {
        return createPin;
    }

    public void setCreatePin(String createPin) {
        this.createPin = createPin;
    }

    public String getConfirmPin() {
        return confirmPin;
    }

    public void setConfirmPin(String confirmPin) {
        this.confirmPin = confirmPin;
    }

    public String getEncryptPin() {
        return encryptPin;
    }

    public void setEncryptPin(String encryptPin) {
        this.encryptPin = encryptPin;
    }

    public String getClientRandomnumber() {
        return clientRandomnumber;
    }

    public void setClientRandomnumber(String clientRandomnumber) {
        this.clientRandomnumber = clientRandomnumber;
    }
}
