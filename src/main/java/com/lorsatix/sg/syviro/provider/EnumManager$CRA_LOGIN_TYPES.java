package com.lorsatix.sg.syviro.provider;

/**
 * Adding or reordering constants shifts the ordinal() of later ones.
 */
public enum EnumManager$CRA_LOGIN_TYPES {
	INVOKE_OFA_DBRD,
	INVOKE_STOKEN_SETUP_PAGES,
	INVOKE_SECURITY_PROMPT,
	UPDATE_CONTACT_INFO_PROMPT
}
