/*
 * Response holding one account's details as independent fields, each stored and returned by its
 * own setter and getter with no checks or computed values. Every field is a reference type and is
 * null until set, so readers have to tell an unset value from an empty string, a zero or false.
 */
package kr.lantevo.lib.api.resp.etc;

import com.bumdori.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetInfoResp extends HCallResp {

	private static final long serialVersionUID = -3741559019832111300L;

	@Description("이름")
	private String name;

	@Description("전화번호")
	private String telno;

	/**
	 * Boxed Integer, so null means the balance was not filled in, which is distinct from a zero
	 * balance.
	 */
	@Description("적립금 잔액")
	private Integer accmlBlce;

	/**
	 * The four withdrawal-account fields are separate strings; nothing checks that they describe
	 * the same account or that they are set together.
	 */
	@Description("예금주")
	private String bankOwner;

	@Description("출금계좌 ID")
	private String bankId;

	@Description("출금계좌 이름")
	private String bankNm;

	@Description("출금계좌 번호")
	private String bankAccount;

	/**
	 * Also nullable, and the class does not relate this amount to accmlBlce.
	 */
	@Description("이체가능금액")
	private Integer transAvailable;
	
	/**
	 * A Boolean with three states: null when unset, so test it with Boolean.TRUE.equals instead of
	 * unboxing it.
	 */
	@Description("펌뱅킹 사용 여부")
	private Boolean frbnkUseAt;

	/**
	 * The two virtual-account fields are likewise independent of each other and of the
	 * withdrawal-account fields.
	 */
	@Description("가상계좌 이름")
	private String virtualBankNm;

	@Description("가상계좌 번호")
	private String virtualBankAccount;

	@Description("지점명")
	private String bhfNm;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Setters store the reference they are given, with no trimming or validation.
	 */
	public String getBhfNm() {
		return bhfNm;
	}

	public void setBhfNm(String bhfNm) {
		this.bhfNm = bhfNm;
	}

	public String getTelno() {
		return telno;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public Integer getAccmlBlce() {
		return accmlBlce;
	}

	public void setAccmlBlce(Integer accmlBlce) {
		this.accmlBlce = accmlBlce;
	}

	public Boolean getFrbnkUseAt() {
		return frbnkUseAt;
	}

	public void setFrbnkUseAt(Boolean frbnkUseAt) {
		this.frbnkUseAt = frbnkUseAt;
	}

	public String getVirtualBankNm() {
		return virtualBankNm;
	}

	public void setVirtualBankNm(String virtualBankNm) {
		this.virtualBankNm = virtualBankNm;
	}

	public String getVirtualBankAccount() {
		return virtualBankAccount;
	}

	public void setVirtualBankAccount(String virtualBankAccount) {
		this.virtualBankAccount = virtualBankAccount;
	}

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankNm() {
		return bankNm;
	}

	public void setBankNm(String bankNm) {
		this.bankNm = bankNm;
	}

	public String getBankAccount() {
		return bankAccount;
	}

	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getBankOwner() {
		return bankOwner;
	}

	public void setBankOwner(String bankOwner) {
		this.bankOwner = bankOwner;
	}

	public Integer getTransAvailable() {
		return transAvailable;
	}

	public void setTransAvailable(Integer transAvailable) {
		this.transAvailable = transAvailable;
	}

}
