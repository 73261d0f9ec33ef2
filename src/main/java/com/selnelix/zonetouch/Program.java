package com.selnelix.zonetouch;

import java.io.Serializable;

/**
 * Holds one program's schedule as plain strings: a weekday block plus Saturday and Sunday blocks,
 * each with two time slots that carry on and off status plus start and end time.
 */
public class Program implements Serializable {

	/**
	 * Fixed at 1 so that serialized copies still load after compatible edits; changing it makes
	 * existing serialized Program objects fail to read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only field set on construction; every other field stays null until its setter runs.
	 */
	private String programID;

	/**
	 * The weekday block's fields carry no day prefix, while the Saturday and Sunday blocks use
	 * "sat" and "sun" prefixes and different capitalisation, so the accessor names do not line up
	 * across blocks.
	 */
	private String day;

	private String time1Onstatus;
	private String time1Offstatus;
	private String time1startTime;
	private String time1endTime;
	private String time2Onstatus;
	private String time2Offstatus;
	private String time2startTime;
	private String time2endTime;

	private String satDay;

	private String satTime1OnStatus;
	private String satTime1OffStatus;
	private String satTime1StartTime;
	private String satTime1EndTime;
	private String satTime2OnStatus;
	private String satTime2OffStatus;
	private String satTime2StartTime;
	private String satTime2EndTime;

	private String sunDay;

	private String sunTime1OnStatus;
	private String sunTime1OffStatus;
	private String sunTime1StartTime;
	private String sunTime1EndTime;
	private String sunTime2OnStatus;
	private String sunTime2OffStatus;
	private String sunTime2StartTime;
	private String sunTime2EndTime;

	/**
	 * @param programID
	 */
	public Program(String programID) {
		super();
		this.programID = programID;
	}

	/**
	 * @return the day
	 */
	public String getDay() {
		return day;
	}

	/**
	 * @return the programID
	 */
	public String getProgramID() {
		return programID;
	}

	/**
	 * @return the time1Onstatus
	 */
	public String getTime1Onstatus() {
		return time1Onstatus;
	}

	/**
	 * @return the time1Offstatus
	 */
	public String getTime1Offstatus() {
		return time1Offstatus;
	}

	/**
	 * @return the time1startTime
	 */
	public String getTime1startTime() {
		return time1startTime;
	}

	/**
	 * @return the time1endTime
	 */
	public String getTime1endTime() {
		return time1endTime;
	}

	/**
	 * @return the time2Onstatus
	 */
	public String getTime2Onstatus() {
		return time2Onstatus;
	}

	/**
	 * @return the time2Offstatus
	 */
	public String getTime2Offstatus() {
		return time2Offstatus;
	}

	/**
	 * @return the time2startTime
	 */
	public String getTime2startTime() {
		return time2startTime;
	}

	/**
	 * @return the time2endTime
	 */
	public String getTime2endTime() {
		return time2endTime;
	}

	/**
	 * @return the satDay
	 */
	public String getSatDay() {
		return satDay;
	}

	/**
	 * @return the satTime1OnStatus
	 */
	public String getSatTime1OnStatus() {
		return satTime1OnStatus;
	}

	/**
	 * @return the satTime1OffStatus
	 */
	public String getSatTime1OffStatus() {
		return satTime1OffStatus;
	}

	/**
	 * @return the satTime1StartTime
	 */
	public String getSatTime1StartTime() {
		return satTime1StartTime;
	}

	/**
	 * @return the satTime1EndTime
	 */
	public String getSatTime1EndTime() {
		return satTime1EndTime;
	}

	/**
	 * @return the satTime2OnStatus
	 */
	public String getSatTime2OnStatus() {
		return satTime2OnStatus;
	}

	/**
	 * @return the satTime2OffStatus
	 */
	public String getSatTime2OffStatus() {
		return satTime2OffStatus;
	}

	/**
	 * @return the satTime2StartTime
	 */
	public String getSatTime2StartTime() {
		return satTime2StartTime;
	}

	/**
	 * @return the satTime2EndTime
	 */
	public String getSatTime2EndTime() {
		return satTime2EndTime;
	}

	/**
	 * @return the sunDay
	 */
	public String getSunDay() {
		return sunDay;
	}

	/**
	 * @return the sunTime1OnStatus
	 */
	public String getSunTime1OnStatus() {
		return sunTime1OnStatus;
	}

	/**
	 * @return the sunTime1OffStatus
	 */
	public String getSunTime1OffStatus() {
		return sunTime1OffStatus;
	}

	/**
	 * @return the sunTime1StartTime
	 */
	public String getSunTime1StartTime() {
		return sunTime1StartTime;
	}

	/**
	 * @return the sunTime1EndTime
	 */
	public String getSunTime1EndTime() {
		return sunTime1EndTime;
	}

	/**
	 * @return the sunTime2OnStatus
	 */
	public String getSunTime2OnStatus() {
		return sunTime2OnStatus;
	}

	/**
	 * @return the sunTime2OffStatus
	 */
	public String getSunTime2OffStatus() {
		return sunTime2OffStatus;
	}

	/**
	 * @return the sunTime2StartTime
	 */
	public String getSunTime2StartTime() {
		return sunTime2StartTime;
	}

	/**
	 * @return the sunTime2EndTime
	 */
	public String getSunTime2EndTime() {
		return sunTime2EndTime;
	}

	/**
	 * @param programID
	 *            the programID to set
	 */
	public void setProgramID(String programID) {
		this.programID = programID;
	}

	/**
	 * @param day
	 *            the day to set
	 */
	public void setDay(String day) {
		this.day = day;
	}

	/**
	 * @param time1Onstatus
	 *            the time1Onstatus to set
	 */
	public void setTime1Onstatus(String time1Onstatus) {
		this.time1Onstatus = time1Onstatus;
	}

	/**
	 * @param time1Offstatus
	 *            the time1Offstatus to set
	 */
	public void setTime1Offstatus(String time1Offstatus) {
		this.time1Offstatus = time1Offstatus;
	}

	/**
	 * @param time1startTime
	 *            the time1startTime to set
	 */
	public void setTime1startTime(String time1startTime) {
		this.time1startTime = time1startTime;
	}

	/**
	 * @param time1endTime
	 *            the time1endTime to set
	 */
	public void setTime1endTime(String time1endTime) {
		this.time1endTime = time1endTime;
	}

	/**
	 * @param time2Onstatus
	 *            the time2Onstatus to set
	 */
	public void setTime2Onstatus(String time2Onstatus) {
		this.time2Onstatus = time2Onstatus;
	}

	/**
	 * @param time2Offstatus
	 *            the time2Offstatus to set
	 */
	public void setTime2Offstatus(String time2Offstatus) {
		this.time2Offstatus = time2Offstatus;
	}

	/**
	 * @param time2startTime
	 *            the time2startTime to set
	 */
	public void setTime2startTime(String time2startTime) {
		this.time2startTime = time2startTime;
	}

	/**
	 * @param time2endTime
	 *            the time2endTime to set
	 */
	public void setTime2endTime(String time2endTime) {
		this.time2endTime = time2endTime;
	}

	/**
	 * @param satDay
	 *            the satDay to set
	 */
	public void setSatDay(String satDay) {
		this.satDay = satDay;
	}

	/**
	 * @param satTime1OnStatus
	 *            the satTime1OnStatus to set
	 */
	public void setSatTime1OnStatus(String satTime1OnStatus) {
		this.satTime1OnStatus = satTime1OnStatus;
	}

	/**
	 * @param satTime1OffStatus
	 *            the satTime1OffStatus to set
	 */
	public void setSatTime1OffStatus(String satTime1OffStatus) {
		this.satTime1OffStatus = satTime1OffStatus;
	}

	/**
	 * @param satTime1StartTime
	 *            the satTime1StartTime to set
	 */
	public void setSatTime1StartTime(String satTime1StartTime) {
		this.satTime1StartTime = satTime1StartTime;
	}

	/**
	 * @param satTime1EndTime
	 *            the satTime1EndTime to set
	 */
	public void setSatTime1EndTime(String satTime1EndTime) {
		this.satTime1EndTime = satTime1EndTime;
	}

	/**
	 * @param satTime2OnStatus
	 *            the satTime2OnStatus to set
	 */
	public void setSatTime2OnStatus(String satTime2OnStatus) {
		this.satTime2OnStatus = satTime2OnStatus;
	}

	/**
	 * @param satTime2OffStatus
	 *            the satTime2OffStatus to set
	 */
	public void setSatTime2OffStatus(String satTime2OffStatus) {
		this.satTime2OffStatus = satTime2OffStatus;
	}

	/**
	 * @param satTime2StartTime
	 *            the satTime2StartTime to set
	 */
	public void setSatTime2StartTime(String satTime2StartTime) {
		this.satTime2StartTime = satTime2StartTime;
	}

	/**
	 * @param satTime2EndTime
	 *            the satTime2EndTime to set
	 */
	public void setSatTime2EndTime(String satTime2EndTime) {
		this.satTime2EndTime = satTime2EndTime;
	}

	/**
	 * @param sunDay
	 *            the sunDay to set
	 */
	public void setSunDay(String sunDay) {
		this.sunDay = sunDay;
	}

	/**
	 * @param sunTime1OnStatus
	 *            the sunTime1OnStatus to set
	 */
	public void setSunTime1OnStatus(String sunTime1OnStatus) {
		this.sunTime1OnStatus = sunTime1OnStatus;
	}

	/**
	 * @param sunTime1OffStatus
	 *            the sunTime1OffStatus to set
	 */
	public void setSunTime1OffStatus(String sunTime1OffStatus) {
		this.sunTime1OffStatus = sunTime1OffStatus;
	}

	/**
	 * @param sunTime1StartTime
	 *            the sunTime1StartTime to set
	 */
	public void setSunTime1StartTime(String sunTime1StartTime) {
		this.sunTime1StartTime = sunTime1StartTime;
	}

	/**
	 * @param sunTime1EndTime
	 *            the sunTime1EndTime to set
	 */
	public void setSunTime1EndTime(String sunTime1EndTime) {
		this.sunTime1EndTime = sunTime1EndTime;
	}

	/**
	 * @param sunTime2OnStatus
	 *            the sunTime2OnStatus to set
	 */
	public void setSunTime2OnStatus(String sunTime2OnStatus) {
		this.sunTime2OnStatus = sunTime2OnStatus;
	}

	/**
	 * @param sunTime2OffStatus
	 *            the sunTime2OffStatus to set
	 */
	public void setSunTime2OffStatus(String sunTime2OffStatus) {
		this.sunTime2OffStatus = sunTime2OffStatus;
	}

	/**
	 * @param sunTime2StartTime
	 *            the sunTime2StartTime to set
	 */
	public void setSunTime2StartTime(String sunTime2StartTime) {
		this.sunTime2StartTime = sunTime2StartTime;
	}

	/**
	 * @param sunTime2EndTime
	 *            the sunTime2EndTime to set
	 */
	public void setSunTime2EndTime(String sunTime2EndTime) {
		this.sunTime2EndTime = sunTime2EndTime;
	}

}
