/*
 * Carries home-screen settings: city levels for recruitment search and default, job search and
 * default, company and project lookups, plus lists of special-area functions, floating entries and
 * advert positions. Each city level starts at 0 and keeps it until its setter runs, while the
 * lists start null. A single static cache slot lets one instance be stored with setCache and read
 * anywhere in the process with getCache.
 */
package cn.renravex.szjob.ui.home.bean;

import cn.renravex.szjob.bean.AdCodeId;
import cn.renravex.szjob.ui.common.bean.Dict;

import java.util.List;

public class HomeConfig {

  private int recruitmentSearchCityLevel = 0;

  private int recruitmentDefaultCityLevel = 0;

  private int jobSearchCityLevel = 0;

  private int jobDefaultCityLevel = 0;

  //企业查询城市级别,作为默认
  private int companyDefaultCityLevel = 0;

  private int projectDefaultCityLevel = 0;

  /**
   * Static, so one value is shared by the whole process; getCache returns null until setCache has
   * run, and setCache stores the given reference itself rather than a copy.
   */
  private static HomeConfig cache;

  public static HomeConfig getCache() {
    return cache;
  }

  public static void setCache(HomeConfig cache) {
    HomeConfig.cache = cache;
  }

  /**
   * These lists have no initializer, so they are null rather than empty until their setters run;
   * callers should check before iterating.
   */
  private List<HomeFunction> specialArea;
  private List<Dict> floatingInlet;
  private List<AdCodeId> advertPosition;

  public List<AdCodeId> getAdvertPosition() {
    return advertPosition;
  }

  public int getCompanyDefaultCityLevel() {
    return companyDefaultCityLevel;
  }

  public List<Dict> getFloatingInlet() {
    return floatingInlet;
  }

  public int getJobDefaultCityLevel() {
    return jobDefaultCityLevel;
  }

  public int getJobSearchCityLevel() {
    return jobSearchCityLevel;
  }

  public int getProjectDefaultCityLevel() {
    return projectDefaultCityLevel;
  }

  public int getRecruitmentDefaultCityLevel() {
    return recruitmentDefaultCityLevel;
  }

  public int getRecruitmentSearchCityLevel() {
    return recruitmentSearchCityLevel;
  }

  public List<HomeFunction> getSpecialArea() {
    return specialArea;
  }

  public void setAdvertPosition(List<AdCodeId> advertPosition) {
    this.advertPosition = advertPosition;
  }

  public void setCompanyDefaultCityLevel(int companyDefaultCityLevel) {
    this.companyDefaultCityLevel = companyDefaultCityLevel;
  }

  public void setFloatingInlet(List<Dict> floatingInlet) {
    this.floatingInlet = floatingInlet;
  }

  public void setJobDefaultCityLevel(int jobDefaultCityLevel) {
    this.jobDefaultCityLevel = jobDefaultCityLevel;
  }

  public void setJobSearchCityLevel(int jobSearchCityLevel) {
    this.jobSearchCityLevel = jobSearchCityLevel;
  }

  public void setProjectDefaultCityLevel(int projectDefaultCityLevel) {
    this.projectDefaultCityLevel = projectDefaultCityLevel;
  }

  public void setRecruitmentDefaultCityLevel(int recruitmentDefaultCityLevel) {
    this.recruitmentDefaultCityLevel = recruitmentDefaultCityLevel;
  }

  public void setRecruitmentSearchCityLevel(int recruitmentSearchCityLevel) {
    this.recruitmentSearchCityLevel = recruitmentSearchCityLevel;
  }

  public void setSpecialArea(List<HomeFunction> specialArea) {
    this.specialArea = specialArea;
  }
}
