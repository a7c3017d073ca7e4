/*
 * Declares MyBatis mapper operations on AntSyscodeEntity rows, addressed either by a Long primary
 * key or by AntSyscodeExample criteria; MyBatis binds each method to a mapped statement by name,
 * and the int results are affected-row counts.
 */
package com.calnelor.antc.onestop.repository.dao;

import com.calnelor.antc.onestop.repository.model.AntSyscodeEntity;
import com.calnelor.antc.onestop.repository.model.AntSyscodeExample;
import com.calnelor.antc.onestop.xplatdata.base.BaseDao;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AntSyscodeDao extends BaseDao {
    long countByExample(AntSyscodeExample example);

    int deleteByExample(AntSyscodeExample example);

    int deleteByPrimaryKey(Long id);

    int insert(AntSyscodeEntity record);

    int insertSelective(AntSyscodeEntity record);

    List<AntSyscodeEntity> selectByExample(AntSyscodeExample example);

    AntSyscodeEntity selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") AntSyscodeEntity record, @Param("example") AntSyscodeExample example);

    int updateByExample(@Param("record") AntSyscodeEntity record, @Param("example") AntSyscodeExample example);

    int updateByPrimaryKeySelective(AntSyscodeEntity record);

    int updateByPrimaryKey(AntSyscodeEntity record);

	/**
	 * MyBatis returns null when no row matches and throws TooManyResultsException when more than
	 * one does, so the example must narrow to one row.
	 */
	AntSyscodeEntity selectOneByExample(AntSyscodeExample example);
}
