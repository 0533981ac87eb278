/*
 * Holds one server entry: four organization ids, a type and an app code, an address, and port
 * values kept as strings. It is a plain serializable value, and GetServerInfoResp gathers these
 * entries into its list.
 */
package kr.lantevo.lib.api.resp.etc;

import com.bumdori.spring.annotation.Description;

import java.io.Serializable;

public class ServerInfo implements Serializable {

  private static final long serialVersionUID = 8625790647135878858L;

  /**
   * The four ids are boxed Long and independent of each other; any of them may be null, and
   * nothing checks that they belong to one chain.
   */
  @Description("총판 아이디")
  private Long ecll_id;
  @Description("지사 아이디")
  private Long brffc_id;
  @Description("본사 아이디")
  private Long hedofc_id;
  @Description("지점 아이디")
  private Long bhf_id;

  @Description("지점 타입_1400")
  private Integer orgnzt_ty;

  /**
   * Stored as a bare Integer; the codes listed in the description are not enforced, so any value
   * or null can be set.
   */
  @Description("앱 종류 - 0:공통, 1: PC, 2: 스마트폰앱, 3:MQTT")
  private Integer app_flag;

  @Description("서버 URL")
  private String url;
  /**
   * The port is a String, so callers must parse it: Integer.parseInt("8080") gives 8080, while a
   * blank or non-numeric value throws NumberFormatException.
   */
  @Description("서버 포트")
  private String port;

  /**
   * begin_port and end_port are kept as separate strings, and nothing checks that the beginning is
   * not greater than the end.
   */
  @Description("Begin Port")
  private String begin_port;
  @Description("End Port")
  private String end_port;

  /**
   * The no-argument constructor leaves every field null.
   */
  public ServerInfo() {

  }

  public Long getHedofc_id() {
    return hedofc_id;
  }

  public void setHedofc_id(Long hedofc_id) {
    this.hedofc_id = hedofc_id;
  }

  public Long getEcll_id() {
    return ecll_id;
  }

  public void setEcll_id(Long ecll_id) {
    this.ecll_id = ecll_id;
  }

  public Long getBrffc_id() {
    return brffc_id;
  }

  public void setBrffc_id(Long brffc_id) {
    this.brffc_id = brffc_id;
  }

  public Long getBhf_id() {
    return bhf_id;
  }

  public void setBhf_id(Long bhf_id) {
    this.bhf_id = bhf_id;
  }

  public Integer getOrgnzt_ty() {
    return orgnzt_ty;
  }

  public void setOrgnzt_ty(Integer orgnzt_ty) {
    this.orgnzt_ty = orgnzt_ty;
  }

  public Integer getApp_flag() {
    return app_flag;
  }

  public void setApp_flag(Integer app_flag) {
    this.app_flag = app_flag;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  public String getBegin_port() {
    return begin_port;
  }

  public void setBegin_port(String begin_port) {
    this.begin_port = begin_port;
  }

  public String getEnd_port() {
    return end_port;
  }

  public void setEnd_port(String end_port) {
    this.end_port = end_port;
  }

}
