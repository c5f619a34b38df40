package com.lorsatix.auto_tagging;

/**
 * Stand-in for the auto-tagging analytics SDK's config listener (the SDK is not served by a
 * registry): the host app's customer and app attributes that go with every tag.
 */
public interface AutoTaggingConfigListener {
    String getAccountType();

    String getAppLanguage();

    String getAppType();

    String getBrand();

    String getCustomerID();

    String getCustomerSegment();

    String getMarketingCloudId();

    String getCardPlusCCID();

    String getSourceName();

    String getWalletId();
}
