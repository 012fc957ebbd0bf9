/*
 * Maps BusinessMatching objects to and from the BUSINESS_MATCHING SQLite table for the greenDAO
 * base class, which drives the real inserts, queries and loads. Twelve nullable text fields share
 * one column order across the Properties list, the CREATE TABLE statement, the statement binders
 * and the cursor readers. Writing binds each non-null field to a 1-based parameter, and reading
 * pulls the same columns back by a zero-based offset into the cursor. The primary key is the
 * entity's own string id, so inserts never take the SQLite row id as the key. Any change to a
 * column must be made in all of these places at the same position.
 */
package com.brisabex.standard.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "BUSINESS_MATCHING".
*/
public class BusinessMatchingDao extends AbstractDao<BusinessMatching, String> {

    /**
     * Table name used in the SQL below; it must match the quoted name in createTable and
     * dropTable.
     */
    public static final String TABLENAME = "BUSINESS_MATCHING";

    /**
     * Properties of entity BusinessMatching.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal, which readers add to the cursor
         * offset and binders add one to; the true flag marks Id as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property VisitorId = new Property(1, String.class, "visitorId", false, "VISITOR_ID");
        public final static Property ExhibitorId = new Property(2, String.class, "exhibitorId", false, "EXHIBITOR_ID");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property ExhibitorComment = new Property(6, String.class, "exhibitorComment", false, "EXHIBITOR_COMMENT");
        public final static Property RequestedTime = new Property(7, String.class, "requestedTime", false, "REQUESTED_TIME");
        public final static Property VisitorComment = new Property(8, String.class, "visitorComment", false, "VISITOR_COMMENT");
        public final static Property InterestedProduct = new Property(9, String.class, "interestedProduct", false, "INTERESTED_PRODUCT");
        public final static Property DeleteFlag = new Property(10, String.class, "deleteFlag", false, "DELETE_FLAG");
        /**
         * Ordinal 11 is the last, so a row has twelve columns and binders use parameters 1 to 12.
         */
        public final static Property UpdatedDate = new Property(11, String.class, "updatedDate", false, "UPDATED_DATE");
    }


    /**
     * Builds the DAO from table metadata alone, without a session.
     */
    public BusinessMatchingDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the owning DaoSession to the base
     * class.
     */
    public BusinessMatchingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL and the primary key; every other column is plain TEXT and accepts
        // NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BUSINESS_MATCHING\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"VISITOR_ID\" TEXT," + // 1: visitorId
                "\"EXHIBITOR_ID\" TEXT," + // 2: exhibitorId
                "\"DATE\" TEXT," + // 3: date
                "\"TIME\" TEXT," + // 4: time
                "\"STATUS\" TEXT," + // 5: status
                "\"EXHIBITOR_COMMENT\" TEXT," + // 6: exhibitorComment
                "\"REQUESTED_TIME\" TEXT," + // 7: requestedTime
                "\"VISITOR_COMMENT\" TEXT," + // 8: visitorComment
                "\"INTERESTED_PRODUCT\" TEXT," + // 9: interestedProduct
                "\"DELETE_FLAG\" TEXT," + // 10: deleteFlag
                "\"UPDATED_DATE\" TEXT);"); // 11: updatedDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUSINESS_MATCHING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BusinessMatching entity) {
        // Clearing first means a field that is null now is not left holding the previous entity's
        // value when the statement is reused; a parameter that stays unbound is written as SQL
        // NULL.
        stmt.clearBindings();
 
        // Parameter index is ordinal plus one because SQLite parameters are 1-based, so id at
        // ordinal 0 goes to parameter 1 and updatedDate at ordinal 11 goes to parameter 12.
        String id = entity.getId();
        // A null id leaves parameter 1 unbound, and the NOT NULL key column then rejects the
        // write.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String visitorId = entity.getVisitorId();
        if (visitorId != null) {
            stmt.bindString(2, visitorId);
        }
 
        String exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            stmt.bindString(3, exhibitorId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String exhibitorComment = entity.getExhibitorComment();
        if (exhibitorComment != null) {
            stmt.bindString(7, exhibitorComment);
        }
 
        String requestedTime = entity.getRequestedTime();
        if (requestedTime != null) {
            stmt.bindString(8, requestedTime);
        }
 
        String visitorComment = entity.getVisitorComment();
        if (visitorComment != null) {
            stmt.bindString(9, visitorComment);
        }
 
        String interestedProduct = entity.getInterestedProduct();
        if (interestedProduct != null) {
            stmt.bindString(10, interestedProduct);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(11, deleteFlag);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(12, updatedDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BusinessMatching entity) {
        // Overload for Android's own SQLiteStatement; it binds the same fields to the same indexes
        // as the DatabaseStatement version, and the two must change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String visitorId = entity.getVisitorId();
        if (visitorId != null) {
            stmt.bindString(2, visitorId);
        }
 
        String exhibitorId = entity.getExhibitorId();
        if (exhibitorId != null) {
            stmt.bindString(3, exhibitorId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String exhibitorComment = entity.getExhibitorComment();
        if (exhibitorComment != null) {
            stmt.bindString(7, exhibitorComment);
        }
 
        String requestedTime = entity.getRequestedTime();
        if (requestedTime != null) {
            stmt.bindString(8, requestedTime);
        }
 
        String visitorComment = entity.getVisitorComment();
        if (visitorComment != null) {
            stmt.bindString(9, visitorComment);
        }
 
        String interestedProduct = entity.getInterestedProduct();
        if (interestedProduct != null) {
            stmt.bindString(10, interestedProduct);
        }
 
        String deleteFlag = entity.getDeleteFlag();
        if (deleteFlag != null) {
            stmt.bindString(11, deleteFlag);
        }
 
        String updatedDate = entity.getUpdatedDate();
        if (updatedDate != null) {
            stmt.bindString(12, updatedDate);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
    	// The offset is where this entity's columns start in the cursor row, so with an offset of
    	// 5 the key is read from column 5.
    	int index1 = offset + 0;
	    boolean keyIsNull = cursor.isNull(index1);
	    if(keyIsNull){
            return null;
        }else {
            return cursor.getString(index1);
        }
    }    

    /** @inheritdoc */
    @Override
    public BusinessMatching readEntity(Cursor cursor, int offset) {
    	// Builds a new entity from one cursor row, checking isNull on each column so a NULL in the
    	// database becomes a null field.
    	int index1 = offset + 0;
	    boolean idIsNull = cursor.isNull(index1);
	    int index2 = offset + 1;
	    boolean visitorIdIsNull = cursor.isNull(index2);
	    int index3 = offset + 2;
	    boolean exhibitorIdIsNull = cursor.isNull(index3);
	    int index4 = offset + 3;
	    boolean dateIsNull = cursor.isNull(index4);
	    int index5 = offset + 4;
	    boolean timeIsNull = cursor.isNull(index5);
	    int index6 = offset + 5;
	    boolean statusIsNull = cursor.isNull(index6);
	    int index7 = offset + 6;
	    boolean exhibitorCommentIsNull = cursor.isNull(index7);
	    int index8 = offset + 7;
	    boolean requestedTimeIsNull = cursor.isNull(index8);
	    int index9 = offset + 8;
	    boolean visitorCommentIsNull = cursor.isNull(index9);
	    int index10 = offset + 9;
	    boolean interestedProductIsNull = cursor.isNull(index10);
	    int index11 = offset + 10;
	    boolean deleteFlagIsNull = cursor.isNull(index11);
	    int index12 = offset + 11;
	    boolean updatedDateIsNull = cursor.isNull(index12);
        // Arguments are passed in ordinal order and must match the constructor's parameter order,
        // since every value is a String and a swap would still compile.
        BusinessMatching entity = new BusinessMatching(
            idIsNull ? null : cursor.getString(index1),
            visitorIdIsNull ? null : cursor.getString(index2),
            exhibitorIdIsNull ? null : cursor.getString(index3),
            dateIsNull ? null : cursor.getString(index4),
            timeIsNull ? null : cursor.getString(index5),
            statusIsNull ? null : cursor.getString(index6),
            exhibitorCommentIsNull ? null : cursor.getString(index7),
            requestedTimeIsNull ? null : cursor.getString(index8),
            visitorCommentIsNull ? null : cursor.getString(index9),
            interestedProductIsNull ? null : cursor.getString(index10),
            deleteFlagIsNull ? null : cursor.getString(index11),
            updatedDateIsNull ? null : cursor.getString(index12)
        );
         return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BusinessMatching entity, int offset) {
    	// Overwrites every field of an existing instance from the cursor through its setters,
    	// instead of allocating a new object.
    	String id;
	    int index1 = offset + 0;
	    boolean idIsNull = cursor.isNull(index1);
	    if(idIsNull){
            id = null;
        }else {
            id = cursor.getString(index1);
        }
	    
	    entity.setId(id);
	    String visitorId;
	    int index2 = offset + 1;
	    boolean visitorIdIsNull = cursor.isNull(index2);
	    if(visitorIdIsNull){
            visitorId = null;
        }else {
            visitorId = cursor.getString(index2);
        }
	    
	    entity.setVisitorId(visitorId);
	    String exhibitorId;
	    int index3 = offset + 2;
	    boolean exhibitorIdIsNull = cursor.isNull(index3);
	    if(exhibitorIdIsNull){
            exhibitorId = null;
        }else {
            exhibitorId = cursor.getString(index3);
        }
	    
	    entity.setExhibitorId(exhibitorId);
	    String date;
	    int index4 = offset + 3;
	    boolean dateIsNull = cursor.isNull(index4);
	    if(dateIsNull){
            date = null;
        }else {
            date = cursor.getString(index4);
        }
	    
	    entity.setDate(date);
	    String time;
	    int index5 = offset + 4;
	    boolean timeIsNull = cursor.isNull(index5);
	    if(timeIsNull){
            time = null;
        }else {
            time = cursor.getString(index5);
        }
	    
	    entity.setTime(time);
	    String status;
	    int index6 = offset + 5;
	    boolean statusIsNull = cursor.isNull(index6);
	    if(statusIsNull){
            status = null;
        }else {
            status = cursor.getString(index6);
        }
	    
	    entity.setStatus(status);
	    String exhibitorComment;
	    int index7 = offset + 6;
	    boolean exhibitorCommentIsNull = cursor.isNull(index7);
	    if(exhibitorCommentIsNull){
            exhibitorComment = null;
        }else {
            exhibitorComment = cursor.getString(index7);
        }
	    
	    entity.setExhibitorComment(exhibitorComment);
	    String requestedTime;
	    int index8 = offset + 7;
	    boolean requestedTimeIsNull = cursor.isNull(index8);
	    if(requestedTimeIsNull){
            requestedTime = null;
        }else {
            requestedTime = cursor.getString(index8);
        }
	    
	    entity.setRequestedTime(requestedTime);
	    String visitorComment;
	    int index9 = offset + 8;
	    boolean visitorCommentIsNull = cursor.isNull(index9);
	    if(visitorCommentIsNull){
            visitorComment = null;
        }else {
            visitorComment = cursor.getString(index9);
        }
	    
	    entity.setVisitorComment(visitorComment);
	    String interestedProduct;
	    int index10 = offset + 9;
	    boolean interestedProductIsNull = cursor.isNull(index10);
	    if(interestedProductIsNull){
            interestedProduct = null;
        }else {
            interestedProduct = cursor.getString(index10);
        }
	    
	    entity.setInterestedProduct(interestedProduct);
	    String deleteFlag;
	    int index11 = offset + 10;
	    boolean deleteFlagIsNull = cursor.isNull(index11);
	    if(deleteFlagIsNull){
            deleteFlag = null;
        }else {
            deleteFlag = cursor.getString(index11);
        }
	    
	    entity.setDeleteFlag(deleteFlag);
	    String updatedDate;
	    int index12 = offset + 11;
	    boolean updatedDateIsNull = cursor.isNull(index12);
	    if(updatedDateIsNull){
            updatedDate = null;
        }else {
            updatedDate = cursor.getString(index12);
        }
	    
	    entity.setUpdatedDate(updatedDate);
     }
        
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BusinessMatching entity, long rowId) {
        // The key is the string id the entity already carries, so the SQLite rowId is ignored and
        // the entity is not changed.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BusinessMatching entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BusinessMatching entity) {
        // Unlike getKey, this calls the entity directly, so the caller must pass a non-null
        // entity.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that loaded instances may be changed in place, which
        // the setter-based readEntity overload depends on.
        return true;
    }
    
}
